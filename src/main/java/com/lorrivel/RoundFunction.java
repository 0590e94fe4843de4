/*
 * Applies one fixed boolean round to the words of a CipherState: the constructor binds a
 * RoundFunction to one state object, and each transform call rewrites that object's numbered words
 * in place through a straight-line run of AND, OR, XOR and AND-NOT steps. The operators are
 * bitwise, so every bit position is computed independently of the others and one word carries many
 * separate lanes at once. Some words are updated by XORing in a mask built from other words, while
 * others are borrowed as scratch for intermediates. Later steps read whatever an earlier step left
 * in a field, so the order of the assignments cannot change without changing the result.
 */
package com.lorrivel;

/**
 * Has no field besides the state reference, so every effect of transform lands in that CipherState
 * and persists after the call returns.
 */
final class RoundFunction implements BlockTransform
{
    /**
     * Shared with whoever else holds the same CipherState; transform reads and writes its fields
     * with no synchronization, so two threads running transform on one state would interleave their
     * updates.
     */
    private final CipherState state;

    /**
     * Stores the reference it is given rather than building a new state, so changes made by
     * transform are seen through every other reference to that object. A null argument is accepted
     * here and only fails when transform first dereferences it.
     */
    RoundFunction(final CipherState state)
    {
        this.state = state;
    }

    // Bitsliced round: recombines the state words in place; the byte arrays are not read or written here.
    @Override
    public final void transform(final byte[] input, final byte[] output)
    {
        // Every call runs the same sequence of field reads and writes whatever the word values
        // are, since there are no branches or loops. A field's meaning is set by its most recent
        // assignment above, not by its name. Here w118 holds w29 AND NOT w45 only long enough to
        // be folded into w149 on the next step.
        state.w118 = state.w29 & ~state.w45;
        // w149 becomes its incoming value XOR (w29 AND NOT w45) and keeps it until w103 is rebuilt
        // after w37 changes, where it is read once more before being reused as scratch.
        state.w149 = state.w118 ^ state.w149;
        // w118 is reused at once as w103 XOR (w53 OR w45). It waits unread until w37 has been
        // updated, when it is masked by w37.
        state.w118 = state.w53 | state.w45;
        state.w118 = state.w103 ^ state.w118;
        // w88 = w45 XOR w29 stays untouched through the long middle section and is combined with
        // the new w37 much later. w141 becomes w45 XOR w29 XOR w53 and w77 is (w45 XOR w29) AND
        // NOT w53.
        state.w88 = state.w45 ^ state.w29;
        state.w141 = state.w88 ^ state.w53;
        state.w77 = state.w88 & ~state.w53;
        // w139 = w45 AND w29. The next two steps leave w140 equal to w139 AND w53: for a bit with
        // w139 = 1 and w53 = 1, w139 AND NOT w53 is 0 and 1 XOR 0 gives 1; with w53 = 0 the AND
        // NOT gives 1 and 1 XOR 1 gives 0.
        state.w139 = state.w45 & state.w29;
        state.w140 = state.w139 & ~state.w53;
        state.w140 = state.w139 ^ state.w140;
        // w159 and w112 both start from w53 OR w139; w159 is then XORed with w103, while w112
        // keeps the plain OR until w37 is known.
        state.w159 = state.w53 | state.w139;
        state.w159 = state.w103 ^ state.w159;
        state.w112 = state.w53 | state.w139;
        // Because w139 is w45 AND w29, w29 AND NOT w139 reduces to w29 AND NOT w45: with w29 = 1
        // and w45 = 1, w139 is 1 and the result is 0. w104 therefore matches the first value w118
        // held.
        state.w104 = state.w29 & ~state.w139;
        state.w67 = state.w53 | state.w104;
        state.w67 = state.w103 ^ state.w67;
        // w164 and w129 share the term w139 AND NOT w53, XORed with w45 and with w29 respectively;
        // both are read again only after w37 is updated.
        state.w164 = state.w139 & ~state.w53;
        state.w164 = state.w45 ^ state.w164;
        state.w129 = state.w139 & ~state.w53;
        state.w129 = state.w29 ^ state.w129;
        // The incoming w82 is read before it is overwritten. Its result and the incoming w72 and
        // w100 build the mask that is XORed into w23.
        state.w82 = state.w82 & ~state.w34;
        state.w82 = state.w99 ^ state.w82;
        state.w72 = state.w34 | state.w72;
        state.w72 = state.w100 ^ state.w72;
        state.w72 = state.w50 & ~state.w72;
        state.w72 = state.w82 ^ state.w72;
        state.w23 = state.w72 ^ state.w23;
        // w72 is recycled as w4 XOR (w26 AND w34) and then ripples through a chain where each word
        // absorbs the one before, so afterwards w25 equals the incoming w25 XOR w85 XOR w73 XOR
        // w133 XOR that mask. Every step after this one reads the new w25.
        state.w72 = state.w26 & state.w34;
        state.w72 = state.w4 ^ state.w72;
        state.w133 = state.w72 ^ state.w133;
        state.w73 = state.w133 ^ state.w73;
        state.w85 = state.w73 ^ state.w85;
        state.w25 = state.w85 ^ state.w25;
        // w85 is now w11 AND NOT the new w25; the ripple value it held a moment ago has already
        // been absorbed into w25.
        state.w85 = state.w11 & ~state.w25;
        // w73 and w133 both start as w25 OR w11. XORing w11 into the OR leaves w25 AND NOT w11
        // (w25 = 1, w11 = 0 gives 1; w11 = 1 gives 0), so w133 ends as w33 AND NOT (w25 AND NOT
        // w11), further cleared wherever w24 is set.
        state.w73 = state.w25 | state.w11;
        state.w133 = state.w25 | state.w11;
        state.w133 = state.w11 ^ state.w133;
        state.w133 = state.w33 & ~state.w133;
        state.w133 = state.w133 & ~state.w24;
        // w106 takes its incoming value ORed with the new w25 and later has a w155-based mask
        // XORed into it.
        state.w106 = state.w25 | state.w106;
        // The incoming w117 and w155 form a mask that passes through w132 into w57; from here on
        // the steps read the updated w57.
        state.w117 = state.w117 & ~state.w34;
        state.w117 = state.w155 ^ state.w117;
        state.w132 = state.w117 ^ state.w132;
        state.w57 = state.w132 ^ state.w57;
        // w132 = w57 AND w41. w147 ends as w57 XOR ((w132 XOR incoming w147) OR w16).
        state.w132 = state.w57 & state.w41;
        state.w147 = state.w132 ^ state.w147;
        state.w147 = state.w147 | state.w16;
        state.w147 = state.w57 ^ state.w147;
        // w117 becomes w132 XOR (w33 AND w132), which is w132 AND NOT w33; it is XORed into the
        // incoming w102 and the result is ORed with w25.
        state.w117 = state.w33 & state.w132;
        state.w117 = state.w132 ^ state.w117;
        state.w102 = state.w117 ^ state.w102;
        state.w102 = state.w25 | state.w102;
        // Since w132 = w57 AND w41, w41 AND NOT w132 equals w41 AND NOT w57. w155 and w72 both
        // take w33 AND NOT that value; w155 keeps it until it is combined with w66, while w72 is
        // narrowed by w16 at once.
        state.w117 = state.w41 & ~state.w132;
        state.w155 = state.w33 & ~state.w117;
        state.w72 = state.w33 & ~state.w117;
        state.w72 = state.w16 & ~state.w72;
        state.w82 = state.w117 ^ state.w33;
        // w100 rebuilds w41 AND NOT w57 and narrows it by w33, giving w33 AND w41 AND NOT w57; w99
        // is w16 AND NOT that.
        state.w100 = state.w41 & ~state.w57;
        state.w100 = state.w33 & state.w100;
        state.w99 = state.w16 & ~state.w100;
        // The incoming w119 is folded with w57 and used for w74; then w119 is recycled as w33 AND
        // w57 for w56 and the w81 chain.
        state.w119 = state.w57 ^ state.w119;
        state.w74 = state.w119 | state.w16;
        state.w74 = state.w25 | state.w74;
        state.w74 = state.w119 ^ state.w74;
        state.w74 = state.w49 | state.w74;
        state.w119 = state.w33 & state.w57;
        state.w56 = state.w119 & ~state.w16;
        // w124 = w57 AND NOT w41 is XORed into w154, which keeps that result for two later reads,
        // while w124 becomes w25 OR (w16 AND w154).
        state.w124 = state.w57 & ~state.w41;
        state.w154 = state.w124 ^ state.w154;
        state.w124 = state.w16 & state.w154;
        state.w124 = state.w25 | state.w124;
        // w138 = w57 OR w41 feeds w66, w99 and a later w124 step. w66 here is its incoming value
        // XOR w138 and is read once before being recycled as w57 XOR w41.
        state.w138 = state.w57 | state.w41;
        state.w66 = state.w138 ^ state.w66;
        // w72 at this point is w16 AND NOT (w33 AND NOT w117); XORing in w66 and then into w102
        // completes w102, which the w81 chain reads at its end.
        state.w72 = state.w66 ^ state.w72;
        state.w102 = state.w72 ^ state.w102;
        state.w99 = state.w138 ^ state.w99;
        state.w99 = state.w99 & ~state.w25;
        state.w72 = state.w16 & ~state.w57;
        state.w66 = state.w57 ^ state.w41;
        // w81 accumulates w66, w117, w119, w56 and w102 under masks from w33, w16, w25 and w49;
        // w102 must be complete before the last step of this chain. The result is XORed into w105.
        state.w81 = state.w33 & state.w66;
        state.w81 = state.w117 ^ state.w81;
        state.w81 = state.w16 & ~state.w81;
        state.w81 = state.w119 ^ state.w81;
        state.w81 = state.w81 & ~state.w25;
        state.w81 = state.w56 ^ state.w81;
        state.w81 = state.w49 | state.w81;
        state.w81 = state.w102 ^ state.w81;
        state.w105 = state.w81 ^ state.w105;
        // w143 becomes the incoming w143 XOR w66 XOR w16.
        state.w143 = state.w66 ^ state.w143;
        state.w143 = state.w143 ^ state.w16;
        // w155 still holds w33 AND NOT w117; combined with w66, w16 and w82 it yields the mask
        // folded into w106.
        state.w155 = state.w66 ^ state.w155;
        state.w155 = state.w155 & ~state.w16;
        state.w155 = state.w82 ^ state.w155;
        state.w106 = state.w155 ^ state.w106;
        // w155 is recycled twice in a row: first as w82 XOR (w16 AND w66), folded into w99, then
        // as a value built from w33, w66, w132, w16 and w154.
        state.w155 = state.w16 & state.w66;
        state.w155 = state.w82 ^ state.w155;
        state.w99 = state.w155 ^ state.w99;
        state.w155 = state.w33 & state.w66;
        state.w155 = state.w132 ^ state.w155;
        state.w155 = state.w155 | state.w16;
        state.w155 = state.w154 ^ state.w155;
        // w124 gathers w155, is cleared wherever w49 is set, is XORed with the finished w106, and
        // the outcome updates w7.
        state.w124 = state.w155 ^ state.w124;
        state.w124 = state.w124 & ~state.w49;
        state.w124 = state.w106 ^ state.w124;
        state.w7 = state.w124 ^ state.w7;
        // w124 is rebuilt from w66, w138, w100 and w143 under masks from w33, w16 and w25, then
        // XORed with w74 to form the mask applied to w1.
        state.w124 = state.w33 & ~state.w66;
        state.w124 = state.w138 ^ state.w124;
        state.w124 = state.w124 | state.w16;
        state.w124 = state.w100 ^ state.w124;
        state.w124 = state.w124 & ~state.w25;
        state.w124 = state.w143 ^ state.w124;
        state.w74 = state.w124 ^ state.w74;
        state.w1 = state.w74 ^ state.w1;
        // w72 still holds w16 AND NOT w57 here; w144, w25, w147, w49 and w99 extend it into the
        // mask applied to w36.
        state.w144 = state.w66 ^ state.w144;
        state.w72 = state.w144 ^ state.w72;
        state.w72 = state.w25 | state.w72;
        state.w72 = state.w147 ^ state.w72;
        state.w72 = state.w72 | state.w49;
        state.w72 = state.w99 ^ state.w72;
        state.w36 = state.w72 ^ state.w36;
        // w72 becomes w15 OR the new w36 and is left untouched until it is XORed with a w59 value
        // in the block driven by w44 and w15.
        state.w72 = state.w15 | state.w36;
        // The incoming w130, w59 and w20 form the mask applied to w48; the updated w48 gates the
        // next several steps.
        state.w59 = state.w130 | state.w59;
        state.w59 = state.w20 ^ state.w59;
        state.w48 = state.w59 ^ state.w48;
        // Each of these steps reads an incoming word (w70, w150, w131, w93) together with the new
        // w48 before overwriting it, so they must follow the w48 update.
        state.w70 = state.w70 & state.w48;
        state.w70 = state.w123 ^ state.w70;
        state.w150 = state.w48 & ~state.w150;
        state.w150 = state.w122 ^ state.w150;
        state.w150 = state.w150 & ~state.w86;
        state.w131 = state.w48 & ~state.w131;
        state.w131 = state.w153 ^ state.w131;
        state.w93 = state.w48 & ~state.w93;
        state.w93 = state.w114 ^ state.w93;
        state.w93 = state.w86 | state.w93;
        state.w93 = state.w70 ^ state.w93;
        // w37 is updated with the w93 mask; the values prepared earlier from w45, w29 and w53 are
        // combined with the new w37 in the steps that follow.
        state.w37 = state.w93 ^ state.w37;
        // w93 is recycled as w23 AND NOT (incoming w157 XOR (w37 OR w103)), where w103 is still
        // its incoming value.
        state.w93 = state.w37 | state.w103;
        state.w93 = state.w157 ^ state.w93;
        state.w93 = state.w23 & ~state.w93;
        state.w141 = state.w141 ^ state.w37;
        // w157 = w140 XOR (w37 AND NOT incoming w146). w157 XOR (w157 AND w23) keeps the bits of
        // w157 where w23 is 0, so w70 ends as w61 AND NOT (w157 AND NOT w23).
        state.w157 = state.w37 & ~state.w146;
        state.w157 = state.w140 ^ state.w157;
        state.w70 = state.w157 & state.w23;
        state.w70 = state.w157 ^ state.w70;
        state.w70 = state.w61 & ~state.w70;
        state.w112 = state.w37 | state.w112;
        state.w112 = state.w77 ^ state.w112;
        state.w112 = state.w23 & state.w112;
        // w159 becomes w23 AND NOT (incoming w89 XOR (w159 AND NOT w37)) and then absorbs w118 =
        // w146 XOR (w37 AND NOT w118); w146 is still its incoming value here.
        state.w159 = state.w159 & ~state.w37;
        state.w159 = state.w89 ^ state.w159;
        state.w159 = state.w23 & ~state.w159;
        state.w118 = state.w37 & ~state.w118;
        state.w118 = state.w146 ^ state.w118;
        state.w159 = state.w118 ^ state.w159;
        // w158 and w140 each take a w37-masked form narrowed by w23 or w61, and their XOR with w93
        // gives the mask applied to w4.
        state.w158 = state.w158 & ~state.w37;
        state.w158 = state.w53 ^ state.w158;
        state.w93 = state.w158 ^ state.w93;
        state.w93 = state.w61 & state.w93;
        state.w140 = state.w140 & ~state.w37;
        state.w140 = state.w139 ^ state.w140;
        state.w140 = state.w23 & ~state.w140;
        state.w140 = state.w141 ^ state.w140;
        state.w93 = state.w140 ^ state.w93;
        state.w4 = state.w93 ^ state.w4;
        // With w4 updated, w93, w140 and w158 all start as w135 OR w4 and w141 as w135 AND NOT w4;
        // each later takes a different path. w118 becomes w135 XOR (w4 OR w135), which is w4 AND
        // NOT w135.
        state.w93 = state.w135 | state.w4;
        state.w140 = state.w135 | state.w4;
        state.w141 = state.w135 & ~state.w4;
        state.w158 = state.w135 | state.w4;
        state.w118 = state.w4 | state.w135;
        state.w118 = state.w135 ^ state.w118;
        // The incoming w103 is read for the last time here, ORed with w37 and XORed with w149;
        // from now on w103 serves as scratch.
        state.w103 = state.w37 | state.w103;
        state.w103 = state.w149 ^ state.w103;
        // w67 = w146 XOR (w37 OR incoming w67) is folded into w112, which keeps the result for the
        // w98 chain.
        state.w67 = state.w37 | state.w67;
        state.w67 = state.w146 ^ state.w67;
        state.w112 = state.w67 ^ state.w112;
        state.w67 = state.w13 & ~state.w37;
        // w146 becomes w164 XOR (w146 AND NOT w37), using the w164 prepared from w45 and w139. Up
        // to the w34 update the work is driven by w13, w37, w10, w29, w84 and w121.
        state.w146 = state.w146 & ~state.w37;
        state.w146 = state.w164 ^ state.w146;
        // w164 = w37 OR w10, so w149 and w89 both equal w13 AND (w37 OR w10); w164 AND NOT w10
        // then leaves w37 AND NOT w10. For w37 = 1, w10 = 1 the OR is 1 but the result is 0.
        state.w164 = state.w37 | state.w10;
        state.w149 = state.w13 & state.w164;
        state.w89 = state.w13 & state.w164;
        state.w164 = state.w164 & ~state.w10;
        // w149 = (w37 AND NOT w10) XOR (w13 AND (w37 OR w10)), then narrowed to w29 AND NOT that;
        // it waits for w96 near the w34 update.
        state.w149 = state.w164 ^ state.w149;
        state.w149 = state.w29 & ~state.w149;
        state.w164 = state.w13 & ~state.w37;
        state.w157 = state.w13 & state.w37;
        // w114 = w10 AND NOT w37 is folded into w89 and then into the incoming w101, which is
        // masked by w84.
        state.w114 = state.w10 & ~state.w37;
        state.w89 = state.w114 ^ state.w89;
        state.w101 = state.w89 ^ state.w101;
        state.w101 = state.w84 & state.w101;
        state.w114 = state.w13 & state.w114;
        state.w114 = state.w10 ^ state.w114;
        // w89 is recycled as w37 AND w10 and becomes the base for w157, w153, w120, w122 and w164;
        // it is reshaped again by w10 and w13 before its last use here.
        state.w89 = state.w37 & state.w10;
        state.w157 = state.w89 ^ state.w157;
        state.w157 = state.w29 & ~state.w157;
        state.w157 = state.w114 ^ state.w157;
        state.w153 = state.w13 & state.w89;
        state.w153 = state.w29 & ~state.w153;
        state.w153 = state.w120 ^ state.w153;
        state.w101 = state.w153 ^ state.w101;
        // w153 must be taken from w101 before w101 is narrowed: w153 = w101 OR w121 and w101 =
        // w101 AND w121 both come from the same input.
        state.w153 = state.w101 | state.w121;
        state.w101 = state.w121 & state.w101;
        state.w120 = state.w13 & ~state.w89;
        state.w120 = state.w29 & ~state.w120;
        state.w122 = state.w13 & ~state.w89;
        state.w122 = state.w37 ^ state.w122;
        state.w96 = state.w122 ^ state.w96;
        state.w96 = state.w84 & ~state.w96;
        state.w164 = state.w89 ^ state.w164;
        state.w122 = state.w29 & state.w164;
        state.w122 = state.w114 ^ state.w122;
        state.w122 = state.w84 & ~state.w122;
        state.w164 = state.w29 & state.w164;
        state.w89 = state.w10 & ~state.w89;
        state.w67 = state.w89 ^ state.w67;
        state.w164 = state.w67 ^ state.w164;
        state.w164 = state.w84 & ~state.w164;
        state.w164 = state.w157 ^ state.w164;
        state.w89 = state.w13 & ~state.w89;
        state.w89 = state.w37 ^ state.w89;
        state.w149 = state.w89 ^ state.w149;
        state.w96 = state.w149 ^ state.w96;
        // w96 yields two results the same way: w149 uses w96 OR w121, then w96 becomes w96 AND
        // w121, and each is XORed with w164. w149 also absorbs w48, and the w96 result updates
        // w34.
        state.w149 = state.w96 | state.w121;
        state.w149 = state.w164 ^ state.w149;
        state.w149 = state.w149 ^ state.w48;
        // w158 still holds w135 OR w4, so this leaves w149 AND NOT w135 AND NOT w4.
        state.w158 = state.w149 & ~state.w158;
        state.w96 = state.w121 & state.w96;
        state.w96 = state.w164 ^ state.w96;
        state.w34 = state.w96 ^ state.w34;
        // w118 still holds w4 AND NOT w135; the new w34 clears part of it into w96.
        state.w96 = state.w118 & ~state.w34;
        // w120 and w122 combine with w101 to update w52, and with w153 to update w62.
        state.w120 = state.w89 ^ state.w120;
        state.w122 = state.w120 ^ state.w122;
        state.w101 = state.w122 ^ state.w101;
        state.w52 = state.w101 ^ state.w52;
        state.w153 = state.w122 ^ state.w153;
        state.w62 = state.w153 ^ state.w62;
        // w153 = w7 XOR (w62 AND NOT w7) equals w62 OR w7, since the two XOR inputs are never both
        // set; w122 = w62 AND w7.
        state.w153 = state.w62 & ~state.w7;
        state.w153 = state.w7 ^ state.w153;
        state.w122 = state.w62 & state.w7;
        // w88, still w45 XOR w29, is finally combined with w37, w129, w23 and w146; XORed with w70
        // it gives the mask for w9.
        state.w88 = state.w37 | state.w88;
        state.w88 = state.w129 ^ state.w88;
        state.w88 = state.w23 & ~state.w88;
        state.w88 = state.w146 ^ state.w88;
        state.w70 = state.w88 ^ state.w70;
        state.w9 = state.w70 ^ state.w9;
        // The incoming w98 joins w37, w77, w23, w104 and w61, and w112 from earlier completes the
        // mask applied to w3.
        state.w98 = state.w37 | state.w98;
        state.w98 = state.w77 ^ state.w98;
        state.w98 = state.w23 & ~state.w98;
        state.w98 = state.w104 ^ state.w98;
        state.w98 = state.w61 & ~state.w98;
        state.w98 = state.w112 ^ state.w98;
        state.w3 = state.w98 ^ state.w3;
        state.w98 = state.w3 & state.w0;
        state.w112 = state.w0 & ~state.w98;
        state.w104 = state.w3 & ~state.w0;
        state.w77 = state.w104 & ~state.w36;
        state.w70 = state.w0 & ~state.w3;
        state.w88 = state.w36 & state.w70;
        state.w146 = state.w3 ^ state.w0;
        state.w129 = state.w0 | state.w3;
        state.w101 = state.w129 & ~state.w0;
        // w139 still holds w45 AND w29; with the incoming w113, w23, w103, w61 and w159 it forms
        // the mask applied to w19.
        state.w139 = state.w37 | state.w139;
        state.w139 = state.w113 ^ state.w139;
        state.w139 = state.w139 & state.w23;
        state.w139 = state.w103 ^ state.w139;
        state.w139 = state.w139 & state.w61;
        state.w139 = state.w159 ^ state.w139;
        state.w19 = state.w139 ^ state.w19;
        // w107 and w111 are gated by w48; w111 and w150 together update w8, while w107 is held
        // until the w22 update.
        state.w107 = state.w48 & ~state.w107;
        state.w107 = state.w18 ^ state.w107;
        state.w107 = state.w86 | state.w107;
        state.w111 = state.w48 & state.w111;
        state.w111 = state.w110 ^ state.w111;
        state.w150 = state.w111 ^ state.w150;
        state.w8 = state.w150 ^ state.w8;
        // w150 = w8 XOR w39, masked by w31 and combined with the incoming w151, updates w71.
        state.w150 = state.w8 ^ state.w39;
        state.w111 = state.w150 & state.w31;
        state.w111 = state.w151 ^ state.w111;
        state.w71 = state.w111 ^ state.w71;
        // w111 = w8 AND NOT w61. w151 reduces to (w61 OR w8) AND NOT w39, and w110 to w111 AND w39
        // masked by w31, because w111 XOR (w111 AND NOT w39) keeps only bits where w39 is set.
        state.w111 = state.w8 & ~state.w61;
        state.w151 = state.w61 | state.w111;
        state.w151 = state.w151 & ~state.w39;
        state.w110 = state.w111 & ~state.w39;
        state.w110 = state.w111 ^ state.w110;
        state.w110 = state.w110 & state.w31;
        state.w18 = state.w111 ^ state.w39;
        state.w18 = state.w31 & state.w18;
        state.w111 = state.w39 | state.w111;
        // w139 = w8 XOR w61 updates w136 here and is read again for w159 and w150.
        state.w139 = state.w8 ^ state.w61;
        state.w136 = state.w139 ^ state.w136;
        state.w159 = state.w8 & ~state.w39;
        state.w68 = state.w159 ^ state.w68;
        state.w68 = state.w68 & ~state.w12;
        state.w159 = state.w8 & ~state.w39;
        // w159 ends as w12 OR (w151 XOR (w31 AND (w139 XOR (w8 AND NOT w39)))), a term read again
        // when w68 is finished.
        state.w159 = state.w139 ^ state.w159;
        state.w159 = state.w159 & state.w31;
        state.w159 = state.w151 ^ state.w159;
        state.w159 = state.w12 | state.w159;
        // w151 is rebuilt as w8 OR w61, widened by w39 and XORed with w8, which leaves NOT w8 AND
        // (w39 OR w61): a bit with w8 set always ends as 0.
        state.w151 = state.w8 | state.w61;
        // w103 = w150 XOR (w31 AND NOT (w8 OR w61)) is folded into w79, which waits for the w32
        // mask.
        state.w103 = state.w31 & ~state.w151;
        state.w103 = state.w150 ^ state.w103;
        state.w79 = state.w103 ^ state.w79;
        state.w151 = state.w39 | state.w151;
        state.w151 = state.w8 ^ state.w151;
        // w103 = w61 AND NOT w8, so w61 AND NOT w103 is w61 AND w8; w150 builds on it and updates
        // w160.
        state.w103 = state.w61 & ~state.w8;
        state.w150 = state.w61 & ~state.w103;
        state.w150 = state.w39 | state.w150;
        state.w150 = state.w103 ^ state.w150;
        state.w150 = state.w31 & state.w150;
        state.w150 = state.w139 ^ state.w150;
        state.w160 = state.w150 ^ state.w160;
        // w76 collects the incoming w76, w103, w12, w110, w23 and w79 and updates w32; w32 and w19
        // then drive the next group.
        state.w76 = state.w103 ^ state.w76;
        state.w76 = state.w76 & ~state.w12;
        state.w76 = state.w110 ^ state.w76;
        state.w76 = state.w23 & ~state.w76;
        state.w76 = state.w79 ^ state.w76;
        state.w32 = state.w76 ^ state.w32;
        // These steps spell out combinations of w32 and w19: w76 = w32 AND NOT w19, w79 = w150 =
        // w32 AND w19, w113 = w89 = w19 OR w32, w120 = w19 AND NOT w32, w164 = w19 XOR w32.
        // Several are read only after w21 and w5 are updated.
        state.w76 = state.w32 & ~state.w19;
        state.w79 = state.w32 & ~state.w76;
        state.w110 = state.w7 | state.w32;
        state.w150 = state.w32 & state.w19;
        state.w139 = state.w150 & state.w7;
        state.w113 = state.w19 | state.w32;
        state.w120 = state.w19 & ~state.w32;
        state.w89 = state.w120 | state.w32;
        state.w164 = state.w19 ^ state.w32;
        state.w157 = state.w7 | state.w164;
        // w103 (w61 AND NOT w8) is widened by w39 and joined with w18 to start the mask that
        // updates w50.
        state.w103 = state.w39 | state.w103;
        state.w18 = state.w103 ^ state.w18;
        state.w142 = state.w18 ^ state.w142;
        state.w142 = state.w23 & state.w142;
        state.w142 = state.w160 ^ state.w142;
        state.w50 = state.w142 ^ state.w50;
        // w142 = w8 AND w61; w111 still holds w39 OR (w8 AND NOT w61), and the two start the chain
        // that updates w28 through w94.
        state.w142 = state.w8 & state.w61;
        state.w111 = state.w142 ^ state.w111;
        state.w111 = state.w31 | state.w111;
        state.w111 = state.w128 ^ state.w111;
        state.w94 = state.w111 ^ state.w94;
        state.w94 = state.w94 & state.w23;
        state.w94 = state.w71 ^ state.w94;
        state.w28 = state.w94 ^ state.w28;
        // With w28 updated, w94 = w36 AND NOT (w28 OR w15), w71 = w28 OR w36 and w111 = w28 OR w15
        // are stored for the w60 block; w160 and w128 both become w15 AND NOT w28 AND NOT w36.
        state.w94 = state.w28 | state.w15;
        state.w94 = state.w36 & ~state.w94;
        state.w71 = state.w28 | state.w36;
        state.w111 = state.w28 | state.w15;
        state.w128 = state.w15 & ~state.w28;
        state.w160 = state.w128 & ~state.w36;
        state.w128 = state.w128 & ~state.w36;
        state.w18 = state.w15 & ~state.w28;
        // w142 (w8 AND w61) loses w39 and, with w31, w136, w151 and w159, forms the mask that
        // updates w54.
        state.w142 = state.w142 & ~state.w39;
        state.w103 = state.w142 & state.w31;
        state.w103 = state.w136 ^ state.w103;
        state.w68 = state.w103 ^ state.w68;
        state.w68 = state.w23 & ~state.w68;
        state.w142 = state.w31 & ~state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w159 = state.w142 ^ state.w159;
        state.w68 = state.w159 ^ state.w68;
        state.w54 = state.w68 ^ state.w54;
        state.w68 = state.w54 & ~state.w7;
        // w107 was set earlier to w86 OR (w18 XOR (w48 AND NOT w107)); adding w115 gives the mask
        // that updates w22.
        state.w115 = state.w48 & ~state.w115;
        state.w115 = state.w95 ^ state.w115;
        state.w107 = state.w115 ^ state.w107;
        state.w22 = state.w107 ^ state.w22;
        // Up to the w21 update the work is built from the new w22 with w16, w17, w35, w57, w91,
        // w92, w116, w125 and w134, among others. Several are read in their incoming form and then
        // overwritten, so the reads must stay ahead of the writes.
        state.w107 = state.w16 & ~state.w22;
        state.w107 = state.w134 ^ state.w107;
        state.w107 = state.w107 & ~state.w17;
        state.w162 = state.w22 | state.w162;
        state.w162 = state.w91 ^ state.w162;
        state.w162 = state.w162 ^ state.w17;
        state.w115 = state.w92 & ~state.w22;
        state.w115 = state.w116 ^ state.w115;
        state.w95 = state.w22 | state.w91;
        state.w95 = state.w16 ^ state.w95;
        state.w108 = state.w95 ^ state.w108;
        state.w95 = state.w35 & ~state.w22;
        state.w95 = state.w92 ^ state.w95;
        state.w95 = state.w95 & state.w17;
        state.w159 = state.w22 | state.w35;
        state.w159 = state.w91 ^ state.w159;
        state.w159 = state.w17 | state.w159;
        state.w142 = state.w22 | state.w35;
        state.w151 = state.w116 ^ state.w22;
        state.w151 = state.w17 & ~state.w151;
        state.w151 = state.w142 ^ state.w151;
        state.w151 = state.w57 | state.w151;
        state.w142 = state.w16 & ~state.w22;
        state.w142 = state.w17 | state.w142;
        // w103 = w134 XOR (w134 AND NOT w22) equals w134 AND w22 and feeds w126, w107, w95 and
        // w161.
        state.w103 = state.w134 & ~state.w22;
        state.w103 = state.w134 ^ state.w103;
        state.w126 = state.w103 ^ state.w126;
        state.w126 = state.w57 | state.w126;
        state.w107 = state.w103 ^ state.w107;
        state.w107 = state.w57 | state.w107;
        state.w95 = state.w103 ^ state.w95;
        state.w95 = state.w95 & ~state.w57;
        state.w95 = state.w22 ^ state.w95;
        state.w95 = state.w27 & ~state.w95;
        state.w161 = state.w103 ^ state.w161;
        state.w103 = state.w17 | state.w22;
        state.w151 = state.w103 ^ state.w151;
        state.w151 = state.w27 & ~state.w151;
        state.w103 = state.w116 & ~state.w22;
        state.w103 = state.w35 ^ state.w103;
        state.w103 = state.w103 & state.w17;
        state.w103 = state.w35 ^ state.w103;
        state.w103 = state.w57 | state.w103;
        // w91 is still its incoming value here and in the w116 step; it is overwritten only after
        // w116 has been computed from it.
        state.w136 = state.w22 | state.w91;
        state.w134 = state.w134 & ~state.w22;
        state.w134 = state.w92 ^ state.w134;
        state.w75 = state.w134 ^ state.w75;
        state.w75 = state.w75 & ~state.w57;
        state.w75 = state.w162 ^ state.w75;
        state.w162 = state.w125 & ~state.w22;
        state.w162 = state.w16 ^ state.w162;
        state.w162 = state.w162 & state.w17;
        state.w162 = state.w136 ^ state.w162;
        state.w126 = state.w162 ^ state.w126;
        state.w116 = state.w116 & ~state.w22;
        state.w116 = state.w91 ^ state.w116;
        // w91 is recycled as w115 XOR (w17 AND NOT w116); with w103 and w151 it updates w42.
        state.w91 = state.w17 & ~state.w116;
        state.w91 = state.w115 ^ state.w91;
        state.w103 = state.w91 ^ state.w103;
        state.w151 = state.w103 ^ state.w151;
        state.w42 = state.w151 ^ state.w42;
        // w142, which held w17 OR (w16 AND NOT w22), is XORed with w116 and joins w107 and w95 to
        // update w38.
        state.w142 = state.w116 ^ state.w142;
        state.w107 = state.w142 ^ state.w107;
        state.w95 = state.w107 ^ state.w95;
        state.w38 = state.w95 ^ state.w38;
        // w163 takes its incoming value ORed with w22 and XORed with the incoming w125, and is
        // kept for the w44 update. Through w159, w161, w27 and w126 it also supplies the mask for
        // w21.
        state.w163 = state.w22 | state.w163;
        state.w163 = state.w125 ^ state.w163;
        state.w159 = state.w163 ^ state.w159;
        state.w159 = state.w159 & ~state.w57;
        state.w159 = state.w161 ^ state.w159;
        state.w159 = state.w27 & ~state.w159;
        state.w159 = state.w126 ^ state.w159;
        state.w21 = state.w159 ^ state.w21;
        state.w159 = state.w4 | state.w21;
        // w93 still holds w135 OR w4, so it becomes (w4 OR w21) XOR (w135 OR w4). w158 then XORs
        // in its earlier value, w149 AND NOT w135 AND NOT w4, and is reduced to w32 AND NOT that
        // result.
        state.w93 = state.w159 ^ state.w93;
        state.w158 = state.w93 ^ state.w158;
        state.w158 = state.w32 & ~state.w158;
        // w159 widens to w149 OR w135 OR w4 OR w21.
        state.w159 = state.w135 | state.w159;
        state.w159 = state.w149 | state.w159;
        // w89 still holds w19 OR w32, so it becomes w32 XOR (w21 AND (w19 OR w32)).
        state.w89 = state.w21 & state.w89;
        state.w89 = state.w32 ^ state.w89;
        state.w126 = state.w135 | state.w21;
        state.w161 = state.w21 & state.w120;
        // w125 = w4 XOR w21 is a common factor: w95, w107, w142 and w116 derive from it together
        // with w135 and w149.
        state.w125 = state.w4 ^ state.w21;
        state.w95 = state.w149 | state.w125;
        state.w107 = state.w125 & ~state.w135;
        state.w107 = state.w4 ^ state.w107;
        state.w142 = state.w125 ^ state.w135;
        state.w116 = state.w125 & ~state.w135;
        state.w151 = state.w21 & state.w32;
        state.w151 = state.w7 | state.w151;
        state.w151 = state.w89 ^ state.w151;
        state.w89 = state.w4 & ~state.w21;
        state.w103 = state.w89 & ~state.w135;
        state.w103 = state.w103 & ~state.w149;
        state.w159 = state.w89 ^ state.w159;
        state.w159 = state.w32 & ~state.w159;
        state.w91 = state.w89 | state.w21;
        state.w115 = state.w91 ^ state.w135;
        state.w103 = state.w115 ^ state.w103;
        state.w89 = state.w89 & ~state.w149;
        state.w89 = state.w93 ^ state.w89;
        state.w89 = state.w32 & state.w89;
        state.w89 = state.w103 ^ state.w89;
        // w103 = w21 AND w4 starts the chain that completes w93, w95 and w159; w95 reads w115
        // (w103 AND w135) before w115 is narrowed by w149.
        state.w103 = state.w21 & state.w4;
        state.w93 = state.w103 & ~state.w149;
        state.w93 = state.w107 ^ state.w93;
        state.w93 = state.w32 & ~state.w93;
        state.w115 = state.w103 & ~state.w135;
        state.w115 = state.w103 ^ state.w115;
        state.w95 = state.w115 ^ state.w95;
        state.w95 = state.w32 & ~state.w95;
        state.w115 = state.w115 & ~state.w149;
        state.w115 = state.w126 ^ state.w115;
        state.w93 = state.w115 ^ state.w93;
        state.w103 = state.w149 | state.w103;
        state.w103 = state.w142 ^ state.w103;
        state.w159 = state.w103 ^ state.w159;
        // w164 still holds w19 XOR w32 and w150 holds w32 AND w19; mixed with w21 they give w103,
        // w142 and w157, which wait for the w5 update.
        state.w103 = state.w164 ^ state.w21;
        state.w142 = state.w21 & ~state.w120;
        state.w142 = state.w150 ^ state.w142;
        state.w115 = state.w21 & state.w150;
        state.w157 = state.w115 ^ state.w157;
        state.w115 = state.w21 & ~state.w135;
        state.w140 = state.w21 ^ state.w140;
        state.w126 = state.w149 & ~state.w140;
        state.w126 = state.w107 ^ state.w126;
        state.w95 = state.w126 ^ state.w95;
        state.w126 = state.w21 & ~state.w164;
        state.w126 = state.w164 ^ state.w126;
        state.w113 = state.w21 & ~state.w113;
        state.w113 = state.w120 ^ state.w113;
        // w107 = w21 AND NOT w4, so w21 AND NOT w107 is w21 AND w4; that value, w162, goes into
        // w136, w116 and w115.
        state.w107 = state.w21 & ~state.w4;
        state.w162 = state.w21 & ~state.w107;
        state.w136 = state.w135 | state.w162;
        state.w136 = state.w125 ^ state.w136;
        state.w136 = state.w136 & ~state.w149;
        state.w136 = state.w140 ^ state.w136;
        state.w158 = state.w136 ^ state.w158;
        state.w116 = state.w162 ^ state.w116;
        state.w115 = state.w162 ^ state.w115;
        // w162 is recycled as w107 AND w135 (w107 XOR (w107 AND NOT w135)), and w140 as w135 AND
        // NOT w107; with w149 and w32 both lead into w136 and w140.
        state.w162 = state.w107 & ~state.w135;
        state.w162 = state.w107 ^ state.w162;
        state.w136 = state.w32 & ~state.w162;
        state.w140 = state.w135 | state.w107;
        state.w140 = state.w107 ^ state.w140;
        state.w140 = state.w149 & ~state.w140;
        state.w140 = state.w125 ^ state.w140;
        state.w136 = state.w140 ^ state.w136;
        state.w140 = state.w149 | state.w107;
        state.w140 = state.w115 ^ state.w140;
        state.w140 = state.w32 & state.w140;
        state.w140 = state.w162 ^ state.w140;
        // w107 ends as w32 XOR w116 XOR (w149 OR (w91 XOR (w135 OR w107))) and is held until it is
        // combined with w40 to update w37.
        state.w107 = state.w135 | state.w107;
        state.w107 = state.w91 ^ state.w107;
        state.w107 = state.w149 | state.w107;
        state.w107 = state.w116 ^ state.w107;
        state.w107 = state.w107 ^ state.w32;
        // Terms are built from w21, w7 and the w32/w19 combinations into w91, w116, w113, w79,
        // w161, w142, w120 and w150, which are held until w5 is updated and then each is masked by
        // w5.
        state.w116 = state.w21 & ~state.w76;
        state.w116 = state.w79 ^ state.w116;
        state.w91 = state.w7 | state.w116;
        state.w91 = state.w113 ^ state.w91;
        state.w116 = state.w7 | state.w116;
        state.w116 = state.w76 ^ state.w116;
        state.w113 = state.w21 & ~state.w32;
        state.w113 = state.w120 ^ state.w113;
        state.w113 = state.w7 | state.w113;
        state.w113 = state.w142 ^ state.w113;
        state.w79 = state.w21 & ~state.w79;
        state.w79 = state.w164 ^ state.w79;
        state.w79 = state.w7 | state.w79;
        state.w79 = state.w161 ^ state.w79;
        // w161 = w32 XOR (w21 AND NOT w32) equals w21 OR w32; w164 then becomes w21 XOR (w161 AND
        // NOT w7).
        state.w161 = state.w21 & ~state.w32;
        state.w161 = state.w32 ^ state.w161;
        state.w164 = state.w161 & ~state.w7;
        state.w164 = state.w21 ^ state.w164;
        state.w161 = state.w7 | state.w161;
        state.w76 = state.w21 & state.w76;
        state.w76 = state.w32 ^ state.w76;
        state.w161 = state.w76 ^ state.w161;
        state.w142 = state.w7 | state.w76;
        state.w142 = state.w103 ^ state.w142;
        state.w120 = state.w21 & ~state.w32;
        state.w120 = state.w7 | state.w120;
        state.w120 = state.w126 ^ state.w120;
        state.w150 = state.w21 & state.w150;
        state.w150 = state.w19 ^ state.w150;
        state.w150 = state.w7 & state.w150;
        state.w150 = state.w103 ^ state.w150;
        // w163 from the w22 block, with the incoming w87, w57, w108, w27 and w75, gives the mask
        // that updates w44.
        state.w87 = state.w163 ^ state.w87;
        state.w87 = state.w57 | state.w87;
        state.w87 = state.w108 ^ state.w87;
        state.w87 = state.w87 & state.w27;
        state.w87 = state.w75 ^ state.w87;
        state.w44 = state.w87 ^ state.w44;
        // These steps spell out combinations of w44, w15, w28 and w36 into scratch words that the
        // w60 block reads. For example w75 = w15 AND NOT w44, and w75 XOR (w75 AND NOT w28) keeps
        // only bits where w28 is set.
        state.w87 = state.w44 & ~state.w15;
        state.w75 = state.w15 & ~state.w44;
        state.w108 = state.w75 & ~state.w28;
        state.w108 = state.w75 ^ state.w108;
        state.w108 = state.w108 & ~state.w36;
        state.w75 = state.w75 & ~state.w28;
        state.w75 = state.w87 ^ state.w75;
        state.w163 = state.w75 & ~state.w36;
        state.w75 = state.w75 & ~state.w36;
        state.w103 = state.w44 ^ state.w15;
        state.w126 = state.w103 & ~state.w28;
        // w162 = w44 AND w15, so w15 AND NOT w162 is w15 AND NOT w44; it updates w71 and w111 and
        // feeds w125.
        state.w162 = state.w44 & state.w15;
        state.w115 = state.w15 & ~state.w162;
        state.w71 = state.w115 ^ state.w71;
        state.w125 = state.w28 | state.w115;
        state.w125 = state.w87 ^ state.w125;
        state.w125 = state.w125 ^ state.w36;
        state.w111 = state.w115 ^ state.w111;
        state.w134 = state.w111 & ~state.w36;
        state.w75 = state.w111 ^ state.w75;
        state.w18 = state.w162 ^ state.w18;
        state.w160 = state.w18 ^ state.w160;
        state.w92 = state.w162 & ~state.w28;
        state.w92 = state.w92 & ~state.w36;
        state.w92 = state.w115 ^ state.w92;
        state.w115 = state.w28 | state.w162;
        // w67 = w15 OR w44; (w28 OR w67) XOR w67 equals w28 AND NOT w67, which w123 then XORs with
        // w36.
        state.w67 = state.w15 | state.w44;
        state.w114 = state.w67 & ~state.w28;
        state.w123 = state.w28 | state.w67;
        state.w123 = state.w67 ^ state.w123;
        state.w123 = state.w123 ^ state.w36;
        state.w59 = state.w28 | state.w67;
        state.w59 = state.w87 ^ state.w59;
        // w72 still holds w15 OR w36; XORing in w59 gives a value the w60 block reads.
        state.w72 = state.w59 ^ state.w72;
        state.w59 = state.w67 & ~state.w28;
        state.w59 = state.w162 ^ state.w59;
        state.w59 = state.w59 & ~state.w36;
        state.w87 = state.w67 & ~state.w15;
        state.w163 = state.w87 ^ state.w163;
        state.w126 = state.w87 ^ state.w126;
        state.w128 = state.w126 ^ state.w128;
        state.w126 = state.w36 & ~state.w126;
        state.w126 = state.w111 ^ state.w126;
        state.w111 = state.w28 | state.w87;
        state.w111 = state.w162 ^ state.w111;
        state.w134 = state.w111 ^ state.w134;
        state.w114 = state.w87 ^ state.w114;
        state.w114 = state.w36 | state.w114;
        state.w114 = state.w18 ^ state.w114;
        state.w67 = state.w28 | state.w67;
        state.w67 = state.w103 ^ state.w67;
        state.w59 = state.w67 ^ state.w59;
        // w48 is read here as the updated round word, gated by the incoming w78, XORed with the
        // incoming w69 and carried through w86 and w131 into w6. Only after this are w48, w69 and
        // w78 reused as scratch.
        state.w48 = state.w78 & state.w48;
        state.w48 = state.w69 ^ state.w48;
        state.w86 = state.w48 | state.w86;
        state.w86 = state.w131 ^ state.w86;
        state.w6 = state.w86 ^ state.w6;
        // With w6 updated, w86 = w11 AND w6 and w131 = w11 AND NOT w6. The steps that follow mix
        // w6, w11, w25, w33, w24 and w63 into w133, w78, w131 and w103.
        state.w86 = state.w11 & state.w6;
        state.w131 = state.w11 & ~state.w86;
        state.w131 = state.w25 | state.w131;
        state.w131 = state.w33 & state.w131;
        state.w73 = state.w86 ^ state.w73;
        state.w73 = state.w33 & ~state.w73;
        state.w133 = state.w73 ^ state.w133;
        state.w133 = state.w63 | state.w133;
        // w86 XOR (w86 AND NOT w25) equals w86 AND w25, that is w11 AND w6 AND w25; w33 then
        // splits it between w86 and w73.
        state.w73 = state.w86 & ~state.w25;
        state.w73 = state.w86 ^ state.w73;
        state.w86 = state.w33 & state.w73;
        state.w73 = state.w33 & ~state.w73;
        // w48 is recycled as w6 XOR w11. w69 and w78 both take w25 OR w48, and XORing w48 leaves
        // w25 AND NOT w48: for w25 = 1, w48 = 1 the OR is 1 and the XOR gives 0.
        state.w48 = state.w6 ^ state.w11;
        state.w69 = state.w25 | state.w48;
        state.w78 = state.w25 | state.w48;
        state.w78 = state.w48 ^ state.w78;
        state.w78 = state.w33 & ~state.w78;
        // w67 = w48 XOR (w48 AND NOT w25) equals w48 AND w25.
        state.w67 = state.w48 & ~state.w25;
        state.w67 = state.w48 ^ state.w67;
        state.w86 = state.w67 ^ state.w86;
        state.w131 = state.w67 ^ state.w131;
        state.w85 = state.w48 ^ state.w85;
        state.w78 = state.w85 ^ state.w78;
        state.w78 = state.w24 | state.w78;
        state.w78 = state.w131 ^ state.w78;
        state.w78 = state.w63 | state.w78;
        state.w131 = state.w33 & state.w85;
        state.w85 = state.w85 & ~state.w33;
        state.w48 = state.w25 | state.w48;
        state.w48 = state.w6 ^ state.w48;
        state.w67 = state.w6 & ~state.w11;
        state.w67 = state.w67 ^ state.w25;
        state.w85 = state.w67 ^ state.w85;
        state.w103 = state.w25 | state.w6;
        state.w103 = state.w33 & ~state.w103;
        state.w103 = state.w48 ^ state.w103;
        state.w103 = state.w103 & ~state.w24;
        state.w48 = state.w6 | state.w11;
        state.w18 = state.w33 & state.w48;
        state.w18 = state.w67 ^ state.w18;
        state.w103 = state.w18 ^ state.w103;
        state.w48 = state.w48 & ~state.w11;
        state.w131 = state.w48 ^ state.w131;
        state.w131 = state.w24 | state.w131;
        state.w131 = state.w86 ^ state.w131;
        state.w131 = state.w63 & state.w131;
        // The incoming w65 and w97 are folded with w6 into the mask that updates w60; w60 then
        // gates the scratch words from the w44/w15 block.
        state.w65 = state.w6 | state.w65;
        state.w65 = state.w97 ^ state.w65;
        state.w60 = state.w65 ^ state.w60;
        state.w65 = state.w38 | state.w60;
        state.w128 = state.w60 & ~state.w128;
        state.w128 = state.w75 ^ state.w128;
        state.w71 = state.w60 & state.w71;
        state.w71 = state.w108 ^ state.w71;
        state.w71 = state.w71 | state.w52;
        state.w108 = state.w60 & ~state.w9;
        state.w75 = state.w9 | state.w108;
        state.w94 = state.w60 & ~state.w94;
        state.w94 = state.w134 ^ state.w94;
        state.w115 = state.w60 & ~state.w115;
        state.w115 = state.w163 ^ state.w115;
        state.w115 = state.w52 | state.w115;
        state.w163 = state.w9 | state.w60;
        state.w92 = state.w60 & state.w92;
        state.w92 = state.w125 ^ state.w92;
        // w71, built from w60, w108 and w52, XORed with w92 gives the mask that updates w16.
        state.w71 = state.w92 ^ state.w71;
        state.w16 = state.w71 ^ state.w16;
        // w115 collects w59, w126, w163 and w52 and absorbs w11; it keeps this value as one input
        // of the w134 combinations near the end.
        state.w59 = state.w60 & ~state.w59;
        state.w59 = state.w126 ^ state.w59;
        state.w115 = state.w59 ^ state.w115;
        state.w115 = state.w115 ^ state.w11;
        state.w59 = state.w60 & state.w9;
        state.w126 = state.w9 & ~state.w60;
        state.w71 = state.w38 & ~state.w126;
        state.w92 = state.w9 & ~state.w126;
        // w72 still holds (w15 OR w36) XOR w59; gated by w60 and combined with w123, w52 and w94
        // it updates w12, while w160 likewise updates w10.
        state.w72 = state.w60 & state.w72;
        state.w72 = state.w123 ^ state.w72;
        state.w72 = state.w52 | state.w72;
        state.w72 = state.w94 ^ state.w72;
        state.w12 = state.w72 ^ state.w12;
        state.w160 = state.w60 & state.w160;
        state.w160 = state.w114 ^ state.w160;
        state.w160 = state.w160 & ~state.w52;
        state.w160 = state.w128 ^ state.w160;
        state.w10 = state.w160 ^ state.w10;
        state.w160 = state.w60 ^ state.w9;
        // The incoming w127 and w80 are folded with w6 into the mask that updates w2; both words
        // are then reused as scratch.
        state.w127 = state.w6 | state.w127;
        state.w127 = state.w80 ^ state.w127;
        state.w2 = state.w127 ^ state.w2;
        // w127 = w11 XOR (w6 AND NOT w25) joins w73; then w127 is rebuilt as (w25 OR w6) XOR w6,
        // which is w25 AND NOT w6.
        state.w127 = state.w6 & ~state.w25;
        state.w127 = state.w11 ^ state.w127;
        state.w73 = state.w127 ^ state.w73;
        state.w127 = state.w25 | state.w6;
        state.w127 = state.w6 ^ state.w127;
        state.w80 = state.w33 & ~state.w127;
        state.w80 = state.w69 ^ state.w80;
        state.w80 = state.w24 | state.w80;
        // The incoming w137 and w152 with w6 give the mask that updates w5; w5 then gates each
        // value held from the w21/w32 groups.
        state.w137 = state.w6 | state.w137;
        state.w137 = state.w152 ^ state.w137;
        state.w5 = state.w137 ^ state.w5;
        // Each held value is ANDed with w5, combined with a partner and masked by w62; together
        // they update w41, w27, w31 and w84. w164 is read by two of these updates, so it must be
        // complete before either.
        state.w151 = state.w5 & state.w151;
        state.w151 = state.w116 ^ state.w151;
        state.w151 = state.w62 & state.w151;
        state.w157 = state.w5 & state.w157;
        state.w157 = state.w79 ^ state.w157;
        state.w157 = state.w157 | state.w62;
        state.w76 = state.w5 & state.w76;
        state.w76 = state.w139 ^ state.w76;
        state.w76 = state.w62 | state.w76;
        state.w120 = state.w5 & state.w120;
        state.w120 = state.w91 ^ state.w120;
        state.w120 = state.w120 & ~state.w62;
        state.w161 = state.w5 & state.w161;
        state.w161 = state.w113 ^ state.w161;
        state.w76 = state.w161 ^ state.w76;
        state.w41 = state.w76 ^ state.w41;
        state.w164 = state.w5 & ~state.w164;
        state.w164 = state.w142 ^ state.w164;
        state.w157 = state.w164 ^ state.w157;
        state.w27 = state.w157 ^ state.w27;
        state.w157 = state.w10 & ~state.w27;
        state.w157 = state.w10 ^ state.w157;
        state.w142 = state.w27 | state.w10;
        state.w76 = state.w10 ^ state.w27;
        state.w161 = state.w10 & ~state.w27;
        state.w151 = state.w164 ^ state.w151;
        state.w31 = state.w151 ^ state.w31;
        state.w110 = state.w5 & state.w110;
        state.w110 = state.w150 ^ state.w110;
        state.w120 = state.w110 ^ state.w120;
        state.w84 = state.w120 ^ state.w84;
        state.w120 = state.w10 | state.w84;
        state.w110 = state.w10 & ~state.w84;
        // The incoming w64 and w145, with w6, give the mask that updates w58.
        state.w64 = state.w64 & ~state.w6;
        state.w64 = state.w145 ^ state.w64;
        state.w58 = state.w64 ^ state.w58;
        state.w64 = state.w42 & state.w58;
        // These steps spell out w58 with w34: w145 = w34 XOR w58, w151 = w34 AND NOT w58, w164 =
        // w113 = w34 OR w58, w91 = w58 AND NOT w34, w139 = w58 AND w34.
        state.w145 = state.w34 ^ state.w58;
        state.w150 = state.w42 & state.w145;
        state.w151 = state.w34 & ~state.w58;
        state.w164 = state.w58 | state.w151;
        state.w113 = state.w34 | state.w58;
        state.w91 = state.w58 & ~state.w34;
        state.w139 = state.w58 & ~state.w91;
        state.w79 = state.w50 & ~state.w91;
        // w116 = w6 AND NOT w25; w137 builds on it with w33, w24 and w85, and with w133 updates
        // w40.
        state.w116 = state.w6 & ~state.w25;
        state.w137 = state.w116 & ~state.w33;
        state.w137 = state.w24 | state.w137;
        state.w137 = state.w85 ^ state.w137;
        state.w133 = state.w137 ^ state.w133;
        state.w40 = state.w133 ^ state.w40;
        // w140 and w136 from the w21 group are combined with w40 to update w8 again; w136 is then
        // recycled as w31 OR w8.
        state.w140 = state.w40 & ~state.w140;
        state.w140 = state.w136 ^ state.w140;
        state.w8 = state.w140 ^ state.w8;
        state.w140 = state.w8 & ~state.w12;
        state.w136 = state.w31 | state.w8;
        state.w133 = state.w8 & state.w12;
        state.w89 = state.w40 & ~state.w89;
        state.w89 = state.w158 ^ state.w89;
        state.w89 = state.w89 ^ state.w6;
        state.w158 = state.w89 & state.w115;
        // w95 and w107 from the w21 block, gated by w40, update w37; both are then recycled as w37
        // AND NOT w10 and w10 OR w37.
        state.w95 = state.w40 & ~state.w95;
        state.w95 = state.w107 ^ state.w95;
        state.w37 = state.w95 ^ state.w37;
        state.w95 = state.w37 & ~state.w10;
        state.w107 = state.w10 | state.w37;
        // w93 and w159 from the w21 block, gated by w40, update w22.
        state.w93 = state.w40 & state.w93;
        state.w93 = state.w159 ^ state.w93;
        state.w22 = state.w93 ^ state.w22;
        state.w93 = state.w22 & ~state.w27;
        state.w159 = state.w27 | state.w22;
        // w116 with w33, w127, w24 and w73, together with w131, updates w26. The steps that follow
        // build terms from the new w26 with w34, w58, w42, w50, w135, w4 and w105.
        state.w116 = state.w33 & state.w116;
        state.w116 = state.w127 ^ state.w116;
        state.w116 = state.w24 | state.w116;
        state.w116 = state.w73 ^ state.w116;
        state.w131 = state.w116 ^ state.w131;
        state.w26 = state.w131 ^ state.w26;
        state.w131 = state.w26 & ~state.w113;
        state.w131 = state.w42 & state.w131;
        state.w73 = state.w26 & ~state.w58;
        state.w73 = state.w42 | state.w73;
        state.w113 = state.w113 ^ state.w26;
        state.w131 = state.w113 ^ state.w131;
        state.w127 = state.w26 & state.w34;
        state.w127 = state.w58 ^ state.w127;
        state.w127 = state.w42 & state.w127;
        state.w137 = state.w26 & ~state.w91;
        state.w137 = state.w151 ^ state.w137;
        state.w85 = state.w42 & state.w137;
        state.w85 = state.w139 ^ state.w85;
        state.w152 = state.w26 & state.w164;
        state.w152 = state.w34 ^ state.w152;
        state.w64 = state.w152 ^ state.w64;
        state.w64 = state.w50 & state.w64;
        // w152 = w135 OR w26 and w69 = w4 OR w152; XORing w26 into w4 OR w152 leaves NOT w26 AND
        // (w4 OR w135).
        state.w152 = state.w135 | state.w26;
        state.w69 = state.w4 | state.w152;
        state.w152 = state.w4 | state.w152;
        state.w152 = state.w26 ^ state.w152;
        state.w128 = state.w26 & ~state.w34;
        state.w128 = state.w145 ^ state.w128;
        state.w114 = state.w42 & state.w128;
        state.w128 = state.w128 & ~state.w42;
        state.w72 = state.w26 & ~state.w139;
        state.w72 = state.w58 ^ state.w72;
        // w94 = w26 AND w135 is the base for w123 and w134 here and is read again when w48 is
        // rebuilt.
        state.w94 = state.w26 & state.w135;
        state.w123 = state.w94 & ~state.w34;
        state.w123 = state.w118 ^ state.w123;
        state.w123 = state.w123 & ~state.w105;
        state.w125 = state.w94 & ~state.w4;
        state.w134 = state.w94 ^ state.w4;
        state.w134 = state.w134 | state.w34;
        state.w134 = state.w94 ^ state.w134;
        state.w134 = state.w105 | state.w134;
        state.w97 = state.w26 & ~state.w91;
        state.w97 = state.w91 ^ state.w97;
        state.w97 = state.w97 & ~state.w42;
        state.w97 = state.w137 ^ state.w97;
        state.w79 = state.w97 ^ state.w79;
        state.w97 = state.w135 ^ state.w26;
        state.w69 = state.w97 ^ state.w69;
        state.w137 = state.w34 & state.w69;
        state.w137 = state.w105 | state.w137;
        state.w69 = state.w34 & ~state.w69;
        state.w86 = state.w4 | state.w97;
        state.w48 = state.w86 | state.w34;
        state.w48 = state.w152 ^ state.w48;
        state.w134 = state.w48 ^ state.w134;
        state.w134 = state.w2 & state.w134;
        state.w86 = state.w86 & ~state.w34;
        // w48 = w26 AND NOT w135 feeds w96 and w152; then w26 AND NOT w48 equals w26 AND w135, so
        // after ORing w4 and XORing w94 (also w26 AND w135) w48 becomes w4 AND NOT (w26 AND w135).
        state.w48 = state.w26 & ~state.w135;
        state.w96 = state.w48 ^ state.w96;
        state.w96 = state.w96 & ~state.w105;
        state.w152 = state.w48 ^ state.w4;
        state.w48 = state.w26 & ~state.w48;
        state.w48 = state.w4 | state.w48;
        state.w48 = state.w94 ^ state.w48;
        state.w48 = state.w34 & ~state.w48;
        state.w48 = state.w97 ^ state.w48;
        state.w18 = state.w26 & state.w91;
        state.w18 = state.w91 ^ state.w18;
        state.w18 = state.w42 & ~state.w18;
        state.w18 = state.w113 ^ state.w18;
        state.w64 = state.w18 ^ state.w64;
        state.w18 = state.w26 & ~state.w34;
        state.w18 = state.w58 ^ state.w18;
        state.w128 = state.w18 ^ state.w128;
        state.w128 = state.w50 & ~state.w128;
        state.w113 = state.w42 & ~state.w18;
        state.w113 = state.w72 ^ state.w113;
        state.w113 = state.w50 & state.w113;
        // w145 still holds w34 XOR w58, so w145 XOR (w26 AND NOT w145) equals w26 OR w145; with
        // w150, w50, w85 and w3 it completes the mask that updates w23.
        state.w72 = state.w26 & ~state.w145;
        state.w72 = state.w145 ^ state.w72;
        state.w150 = state.w72 ^ state.w150;
        state.w150 = state.w50 & ~state.w150;
        state.w150 = state.w85 ^ state.w150;
        state.w150 = state.w3 | state.w150;
        state.w72 = state.w42 & ~state.w72;
        state.w85 = state.w26 & ~state.w151;
        state.w85 = state.w145 ^ state.w85;
        state.w85 = state.w42 | state.w85;
        state.w85 = state.w18 ^ state.w85;
        state.w113 = state.w85 ^ state.w113;
        state.w150 = state.w113 ^ state.w150;
        state.w23 = state.w150 ^ state.w23;
        state.w136 = state.w23 & state.w136;
        // w150 and w145 are rebuilt from w26, w34, w42 and w58; with w127, w50, w3, w73 and w128
        // they form the mask that updates w13.
        state.w150 = state.w26 & ~state.w34;
        state.w150 = state.w139 ^ state.w150;
        state.w139 = state.w42 & ~state.w150;
        state.w139 = state.w150 ^ state.w139;
        state.w150 = state.w26 & state.w58;
        state.w150 = state.w145 ^ state.w150;
        state.w145 = state.w42 & state.w150;
        state.w145 = state.w34 ^ state.w145;
        state.w145 = state.w50 & state.w145;
        state.w145 = state.w127 ^ state.w145;
        state.w145 = state.w3 | state.w145;
        state.w73 = state.w150 ^ state.w73;
        state.w128 = state.w73 ^ state.w128;
        state.w145 = state.w128 ^ state.w145;
        state.w13 = state.w145 ^ state.w13;
        state.w145 = state.w37 & ~state.w13;
        state.w128 = state.w37 & ~state.w145;
        state.w107 = state.w145 ^ state.w107;
        state.w107 = state.w107 & ~state.w84;
        state.w107 = state.w13 ^ state.w107;
        state.w73 = state.w10 | state.w145;
        state.w73 = state.w37 ^ state.w73;
        state.w73 = state.w84 | state.w73;
        state.w150 = state.w10 | state.w145;
        state.w127 = state.w145 & ~state.w10;
        state.w113 = state.w13 & ~state.w37;
        state.w85 = state.w10 | state.w113;
        state.w18 = state.w10 | state.w113;
        state.w18 = state.w128 ^ state.w18;
        state.w128 = state.w37 | state.w113;
        state.w85 = state.w128 ^ state.w85;
        state.w85 = state.w84 | state.w85;
        state.w128 = state.w128 & ~state.w10;
        state.w128 = state.w13 ^ state.w128;
        state.w85 = state.w128 ^ state.w85;
        state.w113 = state.w113 & ~state.w10;
        state.w113 = state.w145 ^ state.w113;
        state.w110 = state.w113 ^ state.w110;
        state.w113 = state.w37 | state.w13;
        state.w95 = state.w113 ^ state.w95;
        state.w113 = state.w84 & ~state.w95;
        state.w113 = state.w13 ^ state.w113;
        state.w73 = state.w95 ^ state.w73;
        state.w95 = state.w13 ^ state.w10;
        state.w145 = state.w95 | state.w84;
        state.w145 = state.w127 ^ state.w145;
        state.w95 = state.w95 | state.w84;
        state.w95 = state.w18 ^ state.w95;
        state.w18 = state.w13 ^ state.w37;
        state.w150 = state.w18 ^ state.w150;
        state.w120 = state.w150 ^ state.w120;
        // w164 still holds w34 OR w58, so w26 AND w164 restarts w72; with w50, w131, w3 and w79 it
        // gives the mask that updates w57.
        state.w150 = state.w26 & state.w164;
        state.w72 = state.w150 ^ state.w72;
        state.w72 = state.w50 & state.w72;
        state.w72 = state.w131 ^ state.w72;
        state.w72 = state.w72 & ~state.w3;
        state.w72 = state.w79 ^ state.w72;
        state.w57 = state.w72 ^ state.w57;
        state.w72 = state.w57 & ~state.w41;
        state.w79 = state.w57 & ~state.w41;
        state.w131 = state.w57 & state.w41;
        state.w150 = state.w57 & state.w41;
        state.w18 = state.w57 & state.w16;
        state.w127 = state.w41 ^ state.w57;
        state.w127 = state.w16 & state.w127;
        state.w128 = state.w57 & state.w41;
        // w164 is reused as w151 XOR (w26 AND (w34 OR w58)); with w114, w50, w139, w3 and w64 it
        // updates w47.
        state.w164 = state.w26 & state.w164;
        state.w164 = state.w151 ^ state.w164;
        state.w114 = state.w164 ^ state.w114;
        state.w114 = state.w50 & ~state.w114;
        state.w114 = state.w139 ^ state.w114;
        state.w114 = state.w114 & ~state.w3;
        state.w114 = state.w64 ^ state.w114;
        state.w47 = state.w114 ^ state.w47;
        // w114 = w135 AND NOT w26, and w114 OR w26 equals w135 OR w26; the w134 chain then XORs in
        // w139, w86, w137 and w25 in turn.
        state.w114 = state.w135 & ~state.w26;
        state.w64 = state.w114 | state.w26;
        state.w139 = state.w64 & ~state.w4;
        state.w139 = state.w135 ^ state.w139;
        state.w86 = state.w139 ^ state.w86;
        state.w137 = state.w86 ^ state.w137;
        state.w134 = state.w137 ^ state.w134;
        state.w134 = state.w134 ^ state.w25;
        state.w137 = state.w115 | state.w134;
        state.w86 = state.w134 & ~state.w115;
        state.w164 = state.w115 | state.w134;
        state.w151 = state.w134 & ~state.w115;
        state.w69 = state.w139 ^ state.w69;
        state.w64 = state.w64 & ~state.w4;
        state.w64 = state.w64 & ~state.w34;
        state.w64 = state.w125 ^ state.w64;
        state.w64 = state.w2 & ~state.w64;
        state.w141 = state.w114 ^ state.w141;
        state.w141 = state.w141 | state.w34;
        state.w141 = state.w4 ^ state.w141;
        state.w141 = state.w105 | state.w141;
        // w125 = w135 XOR (w4 OR w114) feeds w91, which with w152, w105 and w48 begins the mask
        // for w39.
        state.w125 = state.w4 | state.w114;
        state.w125 = state.w135 ^ state.w125;
        state.w91 = state.w34 & state.w125;
        state.w91 = state.w152 ^ state.w91;
        state.w91 = state.w91 & ~state.w105;
        state.w91 = state.w48 ^ state.w91;
        state.w125 = state.w125 & ~state.w34;
        state.w125 = state.w97 ^ state.w125;
        state.w141 = state.w125 ^ state.w141;
        // w114 XOR (w114 AND NOT w4) equals w114 AND w4, that is w135 AND w4 AND NOT w26; through
        // w34, w118 and w123, gated by w2 and joined with w91, it gives the final update here, to
        // w39.
        state.w125 = state.w114 & ~state.w4;
        state.w125 = state.w114 ^ state.w125;
        state.w125 = state.w34 & state.w125;
        state.w125 = state.w118 ^ state.w125;
        state.w123 = state.w125 ^ state.w123;
        state.w123 = state.w2 & ~state.w123;
        state.w123 = state.w91 ^ state.w123;
        state.w39 = state.w123 ^ state.w39;
        state.w123 = state.w39 & ~state.w31;
        state.w91 = state.w31 ^ state.w39;
        state.w125 = state.w39 & ~state.w31;
        state.w118 = state.w39 & state.w31;
        state.w48 = state.w39 & state.w31;
        state.w67 = state.w4 | state.w114;
        state.w67 = state.w97 ^ state.w67;
    }
}
