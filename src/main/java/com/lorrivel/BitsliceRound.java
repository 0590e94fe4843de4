/*
 * Applies one fixed round of a boolean circuit to word-valued wires held in a shared CipherState.
 * It uses only XOR, AND, OR and AND-with-complement on whole words, so each bit position is
 * computed on its own, independently of the others. The constructor stores the CipherState
 * reference, and transform then rewrites dozens of its wires in one fixed straight-line sequence
 * with no loops or branches. Many wires serve as temporaries that are overwritten several times,
 * so every statement depends on the exact values left by the statements before it.
 */
package com.lorrivel;

// One round of a bitsliced boolean circuit; every wire lives in the shared CipherState.
final class BitsliceRound implements BlockTransform {
    /**
     * The only route to the wires. The field holds the caller's CipherState reference, not a copy,
     * so every assignment in transform is seen by any other holder of that instance. A second call
     * on the same state starts from the values the first call left.
     */
    private final CipherState state;

    /**
     * Stores the given state without checking it. With null, construction still succeeds, and the
     * first wire access in transform throws NullPointerException.
     */
    BitsliceRound(CipherState cipherState) {
        this.state = cipherState;
    }

    // Updates the circuit wires in place; the buffers are not read or written by this round.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // The statements must run in exactly this order, because most wires are reassigned several
        // times and each line reads whatever was last stored. Here wire162 absorbs wire48 only so
        // that the next line can fold both into wire30. With values a, b, c for wire30, wire162
        // and wire48 on entry to transform, wire30 ends as a ^ b ^ c, and wire162 is then
        // overwritten.
        this.state.wire162 ^= this.state.wire48;
        this.state.wire30 ^= this.state.wire162;
        // wire30 is not reassigned after this and wire46 never is, so these products stay fixed
        // for the rest of the round. Each product is stored twice because wire162, wire67, wire101
        // and wire131 later absorb different terms. Example: wire30 = 0b1100 and wire46 = 0b1010
        // give 0b1000 in wire162 and wire67, and 0b0100 in wire101 and wire131.
        this.state.wire162 = this.state.wire30 & this.state.wire46;
        this.state.wire67 = this.state.wire30 & this.state.wire46;
        this.state.wire101 = this.state.wire30 & ~this.state.wire46;
        this.state.wire131 = this.state.wire30 & ~this.state.wire46;
        // The raw product in wire111 is read twice, by the chain into wire104 and by the XOR
        // cascade into wire146, before wire111 is masked with ~wire89. Moving that mask earlier
        // would change both results.
        this.state.wire111 = this.state.wire96 & this.state.wire115;
        // wire104 is built as ((((wire111 & wire134) ^ wire102) & ~wire24) ^ wire116) | wire63,
        // then XORed with wire48 and folded into wire26. wire102, wire116 and wire48 are read here
        // before the block below overwrites them with products of the new wire26, so this chain
        // must stay ahead of that block.
        this.state.wire104 = this.state.wire111 & this.state.wire134;
        this.state.wire104 = this.state.wire102 ^ this.state.wire104;
        this.state.wire104 = this.state.wire104 & ~this.state.wire24;
        this.state.wire104 = this.state.wire116 ^ this.state.wire104;
        this.state.wire104 = this.state.wire63 | this.state.wire104;
        this.state.wire104 = this.state.wire48 ^ this.state.wire104;
        this.state.wire26 = this.state.wire104 ^ this.state.wire26;
        // With wire26 settled, its basic combinations with wire3 are taken, and several are ORed
        // with wire34. wire143 = wire3 | (wire26 & ~wire3) equals wire3 | wire26, and wire58 =
        // wire3 & ~wire80 equals wire3 & wire26. Example: wire3 = 0b1100 and wire26 = 0b1010 give
        // AND 0b1000, XOR 0b0110, OR 0b1110, wire125 = 0b0010, wire80 = 0b0100, wire143 = 0b1110
        // and wire58 = 0b1000.
        this.state.wire104 = this.state.wire26 & this.state.wire3;
        this.state.wire48 = this.state.wire26 ^ this.state.wire3;
        this.state.wire116 = this.state.wire34 | this.state.wire48;
        this.state.wire102 = this.state.wire3 | this.state.wire26;
        this.state.wire125 = this.state.wire26 & ~this.state.wire3;
        this.state.wire143 = this.state.wire3 | this.state.wire125;
        this.state.wire80 = this.state.wire3 & ~this.state.wire26;
        this.state.wire161 = this.state.wire34 | this.state.wire80;
        this.state.wire58 = this.state.wire3 & ~this.state.wire80;
        this.state.wire126 = this.state.wire34 | this.state.wire58;
        // In this XOR cascade each wire absorbs the new value of the one before it. wire106
        // therefore ends as its entry value ^ entry wire148 ^ entry wire146 ^ wire111, where
        // wire111 is still the unmasked product from above.
        this.state.wire146 = this.state.wire111 ^ this.state.wire146;
        this.state.wire148 = this.state.wire146 ^ this.state.wire148;
        this.state.wire106 = this.state.wire148 ^ this.state.wire106;
        // wire111 becomes (product & ~wire89) ^ wire17, and that result drives the update of
        // wire17 itself. The XOR chain then carries the new wire17 through wire97 and wire64 into
        // wire14, so wire14 gains entry wire97 ^ entry wire64 ^ new wire17.
        this.state.wire111 = this.state.wire111 & ~this.state.wire89;
        this.state.wire111 = this.state.wire17 ^ this.state.wire111;
        this.state.wire17 = this.state.wire134 & ~this.state.wire111;
        this.state.wire17 = this.state.wire157 ^ this.state.wire17;
        this.state.wire97 = this.state.wire17 ^ this.state.wire97;
        this.state.wire64 = this.state.wire97 ^ this.state.wire64;
        this.state.wire14 = this.state.wire64 ^ this.state.wire14;
        // wire151 gets ((wire111 ^ wire151) | wire63) ^ wire106 and is folded into wire40. This
        // step reads the new wire106 and the masked wire111, so it must follow the cascades above.
        // It must also precede the next four lines, which overwrite wire151, wire106, wire111 and
        // wire64.
        this.state.wire151 = this.state.wire111 ^ this.state.wire151;
        this.state.wire151 = this.state.wire63 | this.state.wire151;
        this.state.wire151 = this.state.wire106 ^ this.state.wire151;
        this.state.wire40 = this.state.wire151 ^ this.state.wire40;
        // Two copies of wire135 & wire40 and two of wire135 & ~wire40 are kept so that each copy
        // can later absorb different terms. Example: wire135 = 0b1100 and wire40 = 0b1010 give
        // 0b1000 in wire151 and wire106, and 0b0100 in wire111 and wire64.
        this.state.wire151 = this.state.wire135 & this.state.wire40;
        this.state.wire106 = this.state.wire135 & this.state.wire40;
        this.state.wire111 = this.state.wire135 & ~this.state.wire40;
        this.state.wire64 = this.state.wire135 & ~this.state.wire40;
        // wire73 reaches wire27 through wire153: wire153 becomes wire73 ^ its own value, and
        // wire27 gains that same XOR.
        this.state.wire153 = this.state.wire73 ^ this.state.wire153;
        this.state.wire27 = this.state.wire153 ^ this.state.wire27;
        // An OR followed by an XOR with the same wire44 leaves wire15 & ~wire44. For wire15 =
        // 0b1100 and wire44 = 0b1010, the OR is 0b1110 and the XOR with 0b1010 gives 0b0100. This
        // value goes into wire88 and is read again when wire109 and wire60 are formed from wire15.
        this.state.wire15 = this.state.wire15 | this.state.wire44;
        this.state.wire15 = this.state.wire44 ^ this.state.wire15;
        this.state.wire88 = this.state.wire15 ^ this.state.wire88;
        // wire152 combines wire88 with its own value, is masked by ~wire36, is XORed with wire27,
        // and is then folded into wire12. wire12 is not reassigned again until near the end of the
        // round, so the long block that follows derives its terms from this value.
        this.state.wire152 = this.state.wire88 ^ this.state.wire152;
        this.state.wire152 = this.state.wire152 & ~this.state.wire36;
        this.state.wire152 = this.state.wire27 ^ this.state.wire152;
        this.state.wire12 = this.state.wire152 ^ this.state.wire12;
        // Here wire152 is (wire12 & wire114) ^ wire31. It is read once, when wire69 is formed from
        // wire164 | wire23, before wire152 is rebuilt.
        this.state.wire152 = this.state.wire12 & this.state.wire114;
        this.state.wire152 = this.state.wire31 ^ this.state.wire152;
        // (wire12 & wire61) ^ wire61 equals wire61 & ~wire12. For example, wire61 = 0b1010 and
        // wire12 = 0b1100 give 0b1000 ^ 0b1010 = 0b0010. The result is masked by ~wire23, XORed
        // with wire103 and ORed with wire8, and it takes one more XOR with wire153 after wire153
        // is formed.
        this.state.wire27 = this.state.wire12 & this.state.wire61;
        this.state.wire27 = this.state.wire61 ^ this.state.wire27;
        this.state.wire27 = this.state.wire27 & ~this.state.wire23;
        this.state.wire27 = this.state.wire103 ^ this.state.wire27;
        this.state.wire27 = this.state.wire8 | this.state.wire27;
        // wire88 takes (wire12 & wire103) ^ wire164. wire164 still holds its entry value here,
        // because it is not changed until wire12 is folded into it further down.
        this.state.wire88 = this.state.wire12 & this.state.wire103;
        this.state.wire88 = this.state.wire164 ^ this.state.wire88;
        // This follows the same pattern as wire27: (wire12 & wire109) ^ wire109 equals wire109 &
        // ~wire12, and then wire23 is XORed in. The result is XORed into wire27 at once, after
        // which wire153 is reused for other terms.
        this.state.wire153 = this.state.wire12 & this.state.wire109;
        this.state.wire153 = this.state.wire109 ^ this.state.wire153;
        this.state.wire153 = this.state.wire153 ^ this.state.wire23;
        this.state.wire27 = this.state.wire153 ^ this.state.wire27;
        // wire153 now holds (wire12 & ~wire103) ^ wire72 ^ wire23 and is folded into wire139. The
        // new wire139 is the value that wire81 reads below, so this step must come first.
        this.state.wire153 = this.state.wire12 & ~this.state.wire103;
        this.state.wire153 = this.state.wire72 ^ this.state.wire153;
        this.state.wire153 = this.state.wire153 ^ this.state.wire23;
        this.state.wire139 = this.state.wire153 ^ this.state.wire139;
        // Two more terms from wire12 are kept for later: wire153 as (wire12 & ~wire31) ^ wire103,
        // and wire73 as (wire12 & ~wire61) ^ wire164. Both are read when wire164 and wire69 are
        // rebuilt further on.
        this.state.wire153 = this.state.wire12 & ~this.state.wire31;
        this.state.wire153 = this.state.wire103 ^ this.state.wire153;
        this.state.wire73 = this.state.wire12 & ~this.state.wire61;
        this.state.wire73 = this.state.wire164 ^ this.state.wire73;
        // Here wire97 is (((wire12 & ~wire72) ^ wire28) & wire23) ^ wire114; it is then folded
        // into wire137, which is ORed with wire39. wire72, wire28 and wire114 still hold their
        // entry values, because only the block after wire122 is updated overwrites them.
        this.state.wire97 = this.state.wire12 & ~this.state.wire72;
        this.state.wire97 = this.state.wire28 ^ this.state.wire97;
        this.state.wire97 = this.state.wire23 & this.state.wire97;
        this.state.wire97 = this.state.wire114 ^ this.state.wire97;
        this.state.wire137 = this.state.wire97 ^ this.state.wire137;
        this.state.wire137 = this.state.wire137 | this.state.wire39;
        // wire97 is rebuilt as (((wire12 & wire61) ^ wire72) & ~wire23) ^ wire88. It then passes
        // through wire81 (masked by ~wire39 and XORed with wire139) into wire122. wire122 is not
        // reassigned after this, so every later read of it sees this single value.
        this.state.wire97 = this.state.wire12 & this.state.wire61;
        this.state.wire97 = this.state.wire72 ^ this.state.wire97;
        this.state.wire97 = this.state.wire97 & ~this.state.wire23;
        this.state.wire97 = this.state.wire88 ^ this.state.wire97;
        this.state.wire81 = this.state.wire97 ^ this.state.wire81;
        this.state.wire81 = this.state.wire81 & ~this.state.wire39;
        this.state.wire81 = this.state.wire139 ^ this.state.wire81;
        this.state.wire122 = this.state.wire81 ^ this.state.wire122;
        // With wire122 fixed, this block derives many combinations of wire122 with wire56,
        // wire108, wire20 and wire0. wire97 and wire88 start as identical copies of wire56 &
        // wire139, where wire139 is wire108 & ~wire122. They diverge when wire88 absorbs wire17
        // and wire97 absorbs wire100.
        this.state.wire81 = this.state.wire56 & ~this.state.wire122;
        this.state.wire139 = this.state.wire108 & ~this.state.wire122;
        this.state.wire97 = this.state.wire56 & this.state.wire139;
        this.state.wire88 = this.state.wire56 & this.state.wire139;
        this.state.wire72 = this.state.wire20 & ~this.state.wire122;
        // wire114 first feeds wire122 & ~wire108 into wire120 and is then replaced by (wire56 &
        // that) ^ wire108. The XOR into wire120 must happen before this replacement.
        this.state.wire114 = this.state.wire122 & ~this.state.wire108;
        this.state.wire120 = this.state.wire114 ^ this.state.wire120;
        this.state.wire114 = this.state.wire56 & this.state.wire114;
        this.state.wire114 = this.state.wire108 ^ this.state.wire114;
        this.state.wire28 = this.state.wire122 & this.state.wire0;
        // wire17 temporarily holds wire122 ^ wire108. wire146 = (wire56 & wire17) ^ wire17 equals
        // wire17 & ~wire56. For wire17 = 0b0110 and wire56 = 0b0011, that is 0b0010 ^ 0b0110 =
        // 0b0100.
        this.state.wire17 = this.state.wire122 ^ this.state.wire108;
        this.state.wire157 = this.state.wire17 ^ this.state.wire56;
        this.state.wire148 = this.state.wire56 & this.state.wire17;
        this.state.wire148 = this.state.wire122 ^ this.state.wire148;
        this.state.wire88 = this.state.wire17 ^ this.state.wire88;
        this.state.wire146 = this.state.wire56 & this.state.wire17;
        this.state.wire146 = this.state.wire17 ^ this.state.wire146;
        this.state.wire118 = this.state.wire56 & ~this.state.wire17;
        // wire117 reads the wire139 left from above (wire108 & ~wire122) before the next two lines
        // overwrite wire139 with (wire56 & wire122) ^ wire17. These lines therefore cannot be
        // swapped.
        this.state.wire117 = this.state.wire56 & this.state.wire122;
        this.state.wire117 = this.state.wire139 ^ this.state.wire117;
        this.state.wire139 = this.state.wire56 & this.state.wire122;
        this.state.wire139 = this.state.wire17 ^ this.state.wire139;
        // wire100 = wire108 | wire122 is XORed into wire118 and wire97. wire100 & ~wire108 reduces
        // to wire122 & ~wire108. wire74 thus becomes (wire56 & ~(wire122 & ~wire108)) ^ wire17,
        // using the XOR value of wire17 before wire17 is overwritten by wire122 & wire20.
        this.state.wire100 = this.state.wire108 | this.state.wire122;
        this.state.wire118 = this.state.wire100 ^ this.state.wire118;
        this.state.wire97 = this.state.wire100 ^ this.state.wire97;
        this.state.wire74 = this.state.wire100 & ~this.state.wire108;
        this.state.wire74 = this.state.wire56 & ~this.state.wire74;
        this.state.wire74 = this.state.wire17 ^ this.state.wire74;
        this.state.wire17 = this.state.wire122 & this.state.wire20;
        this.state.wire94 = this.state.wire56 & this.state.wire122;
        // wire87 = (wire56 & ~wire66) ^ wire66 equals wire56 | wire66. For wire56 = 0b1100 and
        // wire66 = 0b1010, this gives 0b0100 ^ 0b1010 = 0b1110. wire128 = wire108 & ~wire66
        // reduces to wire108 & ~wire122 and is folded into wire81. wire95 and wire25 start as the
        // same product, and then wire25 absorbs wire122.
        this.state.wire66 = this.state.wire122 & this.state.wire108;
        this.state.wire87 = this.state.wire56 & ~this.state.wire66;
        this.state.wire87 = this.state.wire66 ^ this.state.wire87;
        this.state.wire128 = this.state.wire108 & ~this.state.wire66;
        this.state.wire81 = this.state.wire128 ^ this.state.wire81;
        this.state.wire95 = this.state.wire56 & this.state.wire66;
        this.state.wire25 = this.state.wire56 & this.state.wire66;
        this.state.wire25 = this.state.wire122 ^ this.state.wire25;
        // The round returns to terms of wire12: wire76 takes (wire12 & ~wire109) ^ wire103, and
        // wire164 absorbs wire12. wire109 and wire103 still hold their entry values here; both are
        // overwritten later in the round.
        this.state.wire76 = this.state.wire12 & ~this.state.wire109;
        this.state.wire76 = this.state.wire103 ^ this.state.wire76;
        this.state.wire164 = this.state.wire164 ^ this.state.wire12;
        // wire69 and the new wire152 both start from wire164 | wire23. wire69 XORs it with the old
        // wire152, which is why wire69 comes first. wire152 XORs it with wire76 and ORs in wire8.
        // wire164 then becomes ((wire164 & ~wire23) ^ wire73) | wire8, XORed with wire69.
        this.state.wire69 = this.state.wire164 | this.state.wire23;
        this.state.wire69 = this.state.wire152 ^ this.state.wire69;
        this.state.wire152 = this.state.wire164 | this.state.wire23;
        this.state.wire152 = this.state.wire76 ^ this.state.wire152;
        this.state.wire152 = this.state.wire8 | this.state.wire152;
        this.state.wire164 = this.state.wire164 & ~this.state.wire23;
        this.state.wire164 = this.state.wire73 ^ this.state.wire164;
        this.state.wire164 = this.state.wire8 | this.state.wire164;
        this.state.wire164 = this.state.wire69 ^ this.state.wire164;
        // wire69 is rebuilt as (((wire12 & ~wire103) ^ wire109) & ~wire23) ^ wire153, using the
        // (wire12 & ~wire31) ^ wire103 term held in wire153. It then joins wire152, which is
        // masked by ~wire39, XORed with wire164 and folded into wire54.
        this.state.wire69 = this.state.wire12 & ~this.state.wire103;
        this.state.wire69 = this.state.wire109 ^ this.state.wire69;
        this.state.wire69 = this.state.wire69 & ~this.state.wire23;
        this.state.wire69 = this.state.wire153 ^ this.state.wire69;
        this.state.wire152 = this.state.wire69 ^ this.state.wire152;
        this.state.wire152 = this.state.wire152 & ~this.state.wire39;
        this.state.wire152 = this.state.wire164 ^ this.state.wire152;
        this.state.wire54 = this.state.wire152 ^ this.state.wire54;
        // wire54 is not reassigned after this. wire152 is reused for wire54 | wire30 and wire164
        // for wire54 & ~wire46; both are read again much later, when wire38 and wire7 are handled.
        this.state.wire152 = this.state.wire54 | this.state.wire30;
        this.state.wire164 = this.state.wire54 & ~this.state.wire46;
        // This time wire69 is ((wire12 & ~wire103) & ~wire23) ^ wire73. It flows by XOR through
        // wire141 and wire137 into wire50, so wire50 gains entry wire141 ^ the current wire137 ^
        // wire69.
        this.state.wire69 = this.state.wire12 & ~this.state.wire103;
        this.state.wire69 = this.state.wire69 & ~this.state.wire23;
        this.state.wire69 = this.state.wire73 ^ this.state.wire69;
        this.state.wire141 = this.state.wire69 ^ this.state.wire141;
        this.state.wire137 = this.state.wire141 ^ this.state.wire137;
        this.state.wire50 = this.state.wire137 ^ this.state.wire50;
        // From here on, wire50 is combined with the wire26 and wire3 products formed at the start.
        // wire141 is taken from wire137 before wire137 is masked by ~wire34 on the next line.
        // Swapping the two lines would leave wire141 equal to wire34, whatever wire137 held.
        this.state.wire137 = this.state.wire50 | this.state.wire26;
        this.state.wire137 = this.state.wire143 ^ this.state.wire137;
        this.state.wire141 = this.state.wire34 & ~this.state.wire137;
        this.state.wire137 = this.state.wire137 & ~this.state.wire34;
        // wire69 is ((wire125 & ~wire50) ^ wire104) & ~wire34, then XORed with wire50. wire104
        // here is still wire26 & wire3 from the start, because it is only replaced a little
        // further down.
        this.state.wire69 = this.state.wire125 & ~this.state.wire50;
        this.state.wire69 = this.state.wire104 ^ this.state.wire69;
        this.state.wire69 = this.state.wire69 & ~this.state.wire34;
        this.state.wire69 = this.state.wire50 ^ this.state.wire69;
        this.state.wire73 = this.state.wire50 | this.state.wire102;
        this.state.wire73 = this.state.wire58 ^ this.state.wire73;
        this.state.wire73 = this.state.wire34 & this.state.wire73;
        // (wire3 & ~wire50) ^ wire3 equals wire3 & wire50. With wire3 = 0b1100 and wire50 =
        // 0b1010, this is 0b0100 ^ 0b1100 = 0b1000, and the value goes into wire116. The next pair
        // recomputes wire3 & ~wire50 and XORs it with wire48 (the wire26 ^ wire3 from the start)
        // for wire126 and wire73.
        this.state.wire153 = this.state.wire3 & ~this.state.wire50;
        this.state.wire153 = this.state.wire3 ^ this.state.wire153;
        this.state.wire116 = this.state.wire153 ^ this.state.wire116;
        this.state.wire153 = this.state.wire3 & ~this.state.wire50;
        this.state.wire153 = this.state.wire48 ^ this.state.wire153;
        this.state.wire126 = this.state.wire153 ^ this.state.wire126;
        this.state.wire73 = this.state.wire153 ^ this.state.wire73;
        // wire153 collects ((wire50 | wire48) ^ wire102) & ~wire34, and it later absorbs the
        // rebuilt wire102. It is combined with ~wire42 once wire42 is updated.
        this.state.wire153 = this.state.wire50 | this.state.wire48;
        this.state.wire153 = this.state.wire102 ^ this.state.wire153;
        this.state.wire153 = this.state.wire153 & ~this.state.wire34;
        // wire109 and wire76 are XORs of wire48 with wire50 | wire58 and with wire50 | wire125.
        // wire77 is ((wire125 & ~wire50) ^ wire26) & wire34. wire58 is read here before it is
        // rebuilt below, and wire125 is read before it is masked by ~wire50.
        this.state.wire109 = this.state.wire50 | this.state.wire58;
        this.state.wire109 = this.state.wire48 ^ this.state.wire109;
        this.state.wire76 = this.state.wire50 | this.state.wire125;
        this.state.wire76 = this.state.wire48 ^ this.state.wire76;
        this.state.wire77 = this.state.wire125 & ~this.state.wire50;
        this.state.wire77 = this.state.wire26 ^ this.state.wire77;
        this.state.wire77 = this.state.wire77 & this.state.wire34;
        // wire163 mirrors the wire69 term above but starts from wire143 instead of wire125, giving
        // ((wire143 & ~wire50) ^ wire104) & ~wire34. It later absorbs the masked wire125.
        this.state.wire163 = this.state.wire143 & ~this.state.wire50;
        this.state.wire163 = this.state.wire104 ^ this.state.wire163;
        this.state.wire163 = this.state.wire163 & ~this.state.wire34;
        // wire58 is replaced by (wire50 | wire58) ^ wire26 and folded into wire141, then masked by
        // ~wire34 and XORed with wire50. wire141 takes the unmasked version, so the XOR must come
        // before the mask.
        this.state.wire58 = this.state.wire50 | this.state.wire58;
        this.state.wire58 = this.state.wire26 ^ this.state.wire58;
        this.state.wire141 = this.state.wire58 ^ this.state.wire141;
        this.state.wire58 = this.state.wire58 & ~this.state.wire34;
        this.state.wire58 = this.state.wire50 ^ this.state.wire58;
        // wire104 is now rebuilt from wire50 | wire125. wire112 reads its AND with wire34 before
        // the OR with wire34 overwrites wire104 on the next line.
        this.state.wire104 = this.state.wire50 | this.state.wire125;
        this.state.wire104 = this.state.wire26 ^ this.state.wire104;
        this.state.wire112 = this.state.wire34 & this.state.wire104;
        this.state.wire104 = this.state.wire34 | this.state.wire104;
        this.state.wire104 = this.state.wire109 ^ this.state.wire104;
        // wire102 becomes (wire50 | wire102) ^ wire125 and is XORed into both wire153 and wire112.
        // wire125 is then reduced to wire125 & ~wire50 and added to wire163 and wire161.
        this.state.wire102 = this.state.wire50 | this.state.wire102;
        this.state.wire102 = this.state.wire125 ^ this.state.wire102;
        this.state.wire153 = this.state.wire102 ^ this.state.wire153;
        this.state.wire112 = this.state.wire102 ^ this.state.wire112;
        this.state.wire125 = this.state.wire125 & ~this.state.wire50;
        this.state.wire163 = this.state.wire125 ^ this.state.wire163;
        this.state.wire161 = this.state.wire125 ^ this.state.wire161;
        // wire48 is rebuilt as (((wire48 & ~wire50) ^ wire143) & ~wire34) ^ wire80. It reads
        // wire80 before the following line masks wire80 with ~wire50, and the masked wire80 then
        // joins wire137.
        this.state.wire48 = this.state.wire48 & ~this.state.wire50;
        this.state.wire48 = this.state.wire143 ^ this.state.wire48;
        this.state.wire48 = this.state.wire48 & ~this.state.wire34;
        this.state.wire48 = this.state.wire80 ^ this.state.wire48;
        this.state.wire80 = this.state.wire80 & ~this.state.wire50;
        this.state.wire137 = this.state.wire80 ^ this.state.wire137;
        // wire103 leaves its entry value here. (wire12 & wire103) & ~wire23 is XORed into wire144,
        // ORed with wire39, XORed with wire27 and folded into wire32. Every earlier read of
        // wire103 in the round saw the entry value.
        this.state.wire103 = this.state.wire12 & this.state.wire103;
        this.state.wire103 = this.state.wire103 & ~this.state.wire23;
        this.state.wire144 = this.state.wire103 ^ this.state.wire144;
        this.state.wire144 = this.state.wire39 | this.state.wire144;
        this.state.wire144 = this.state.wire27 ^ this.state.wire144;
        this.state.wire32 = this.state.wire144 ^ this.state.wire32;
        // With wire32 settled, this block combines it with wire40, wire135, wire149, wire19 and
        // wire5. wire144 keeps wire19 & wire32 until wire7 is known, at which point it absorbs
        // wire7 | wire32.
        this.state.wire144 = this.state.wire19 & this.state.wire32;
        // wire103, and later wire27, both take wire135 & (wire32 & ~wire40). Before wire27 is
        // narrowed, wire151 absorbs wire32 & ~wire40 itself.
        this.state.wire27 = this.state.wire32 & ~this.state.wire40;
        this.state.wire103 = this.state.wire135 & this.state.wire27;
        this.state.wire151 = this.state.wire27 ^ this.state.wire151;
        // wire80 and wire143 start as copies of wire149 & wire151. wire125 = (wire149 & ~wire151)
        // ^ wire151 equals wire149 | wire151. For wire149 = 0b1100 and wire151 = 0b1010, this is
        // 0b0100 ^ 0b1010 = 0b1110.
        this.state.wire80 = this.state.wire149 & this.state.wire151;
        this.state.wire143 = this.state.wire149 & this.state.wire151;
        this.state.wire125 = this.state.wire149 & ~this.state.wire151;
        this.state.wire125 = this.state.wire151 ^ this.state.wire125;
        this.state.wire27 = this.state.wire135 & this.state.wire27;
        // wire102 keeps (wire19 & ~wire32) & wire5 until it meets wire7 near the end of the round.
        this.state.wire102 = this.state.wire19 & ~this.state.wire32;
        this.state.wire102 = this.state.wire102 & this.state.wire5;
        // wire109 = wire32 | wire40 is XORed into wire111, which still holds wire135 & ~wire40.
        // wire93 and wire90 read that new wire111 before it is masked with ~wire149. wire90 also
        // reads the current wire151 before wire151 is replaced.
        this.state.wire109 = this.state.wire32 | this.state.wire40;
        this.state.wire111 = this.state.wire109 ^ this.state.wire111;
        this.state.wire93 = this.state.wire149 & this.state.wire111;
        this.state.wire90 = this.state.wire149 & ~this.state.wire111;
        this.state.wire90 = this.state.wire151 ^ this.state.wire90;
        this.state.wire111 = this.state.wire111 & ~this.state.wire149;
        // wire151 is rebuilt as (wire149 & ~wire109) ^ (wire135 & wire109). wire150 first holds
        // the second product temporarily and is then reset to (wire109 ^ wire135) & ~wire149.
        this.state.wire151 = this.state.wire149 & ~this.state.wire109;
        this.state.wire150 = this.state.wire135 & this.state.wire109;
        this.state.wire151 = this.state.wire150 ^ this.state.wire151;
        this.state.wire150 = this.state.wire109 ^ this.state.wire135;
        this.state.wire150 = this.state.wire150 & ~this.state.wire149;
        // wire92 first holds (wire135 & ~wire109) ^ wire40 for wire143, and then wire109 & ~wire40
        // for wire6 and wire103. wire78 and wire6 both read wire6 = (wire109 & ~wire40) ^ wire135
        // before wire6 is narrowed to wire149 & wire6.
        this.state.wire92 = this.state.wire135 & ~this.state.wire109;
        this.state.wire92 = this.state.wire40 ^ this.state.wire92;
        this.state.wire143 = this.state.wire92 ^ this.state.wire143;
        this.state.wire92 = this.state.wire109 & ~this.state.wire40;
        this.state.wire6 = this.state.wire92 ^ this.state.wire135;
        this.state.wire78 = this.state.wire149 & ~this.state.wire6;
        this.state.wire6 = this.state.wire149 & this.state.wire6;
        // wire103 gains wire109 & ~wire40 and passes it into wire111 and wire18 by XOR.
        this.state.wire103 = this.state.wire92 ^ this.state.wire103;
        this.state.wire111 = this.state.wire103 ^ this.state.wire111;
        this.state.wire18 = this.state.wire103 ^ this.state.wire18;
        // (wire19 & ~wire32) ^ wire32 equals wire19 | wire32, so wire92 becomes wire5 & ~(wire19 |
        // wire32). For wire19 = 0b1100, wire32 = 0b1010 and wire5 = 0b1111, the result is 0b0001.
        this.state.wire92 = this.state.wire19 & ~this.state.wire32;
        this.state.wire92 = this.state.wire32 ^ this.state.wire92;
        this.state.wire92 = this.state.wire5 & ~this.state.wire92;
        this.state.wire86 = this.state.wire19 & this.state.wire32;
        // wire166 holds wire135 & wire40 & wire32 until it is XORed into wire27 below. wire167 =
        // wire32 ^ wire40 feeds wire168, wire64 (which also absorbs wire149) and wire106, whose
        // new value passes straight into wire80.
        this.state.wire166 = this.state.wire40 & this.state.wire32;
        this.state.wire166 = this.state.wire135 & this.state.wire166;
        this.state.wire167 = this.state.wire32 ^ this.state.wire40;
        this.state.wire168 = this.state.wire135 & ~this.state.wire167;
        this.state.wire64 = this.state.wire167 ^ this.state.wire64;
        this.state.wire64 = this.state.wire64 ^ this.state.wire149;
        this.state.wire106 = this.state.wire167 ^ this.state.wire106;
        this.state.wire80 = this.state.wire106 ^ this.state.wire80;
        // wire135 & ~wire167 is computed three times: once for wire168 above, once for wire106 and
        // once for wire109. wire106 reads wire109, still wire32 | wire40, before wire109 is
        // overwritten. (wire135 & ~wire167) ^ wire167 equals wire135 | wire167, so wire78 gains
        // wire135 | (wire32 ^ wire40).
        this.state.wire106 = this.state.wire135 & ~this.state.wire167;
        this.state.wire106 = this.state.wire109 ^ this.state.wire106;
        this.state.wire106 = this.state.wire149 & this.state.wire106;
        this.state.wire109 = this.state.wire135 & ~this.state.wire167;
        this.state.wire109 = this.state.wire167 ^ this.state.wire109;
        this.state.wire78 = this.state.wire109 ^ this.state.wire78;
        // wire109 is reused for wire40 & ~wire32. It is added to wire168, which then goes into
        // wire106, and to wire27, which then goes into wire150, wire6 and wire93.
        this.state.wire109 = this.state.wire40 & ~this.state.wire32;
        this.state.wire168 = this.state.wire109 ^ this.state.wire168;
        this.state.wire106 = this.state.wire168 ^ this.state.wire106;
        this.state.wire27 = this.state.wire109 ^ this.state.wire27;
        this.state.wire150 = this.state.wire27 ^ this.state.wire150;
        this.state.wire6 = this.state.wire27 ^ this.state.wire6;
        this.state.wire93 = this.state.wire27 ^ this.state.wire93;
        // wire27 is rebuilt as (wire149 & ~(wire135 & ~wire32)) ^ wire166. This consumes the
        // triple product in wire166 before wire166 is reset to wire5 & ~wire32 for use near the
        // end of the round.
        this.state.wire27 = this.state.wire135 & ~this.state.wire32;
        this.state.wire27 = this.state.wire149 & ~this.state.wire27;
        this.state.wire27 = this.state.wire166 ^ this.state.wire27;
        this.state.wire166 = this.state.wire5 & ~this.state.wire32;
        // wire109 = wire52 & ~(wire60 & ~wire15) and wire60 = (wire15 & wire60) ^ wire83 both read
        // the entry wire60, so wire109 must be formed first. Their XOR passes through wire98 into
        // wire16. wire15 here is the wire15 & ~wire44 value from the start.
        this.state.wire109 = this.state.wire60 & ~this.state.wire15;
        this.state.wire109 = this.state.wire52 & ~this.state.wire109;
        this.state.wire60 = this.state.wire15 & this.state.wire60;
        this.state.wire60 = this.state.wire83 ^ this.state.wire60;
        this.state.wire109 = this.state.wire60 ^ this.state.wire109;
        this.state.wire98 = this.state.wire109 ^ this.state.wire98;
        this.state.wire16 = this.state.wire98 ^ this.state.wire16;
        // A recurring pattern begins here: a wire is masked with ~wire16, XORed with a partner,
        // and then masked again. For example, wire147 becomes wire154 & ~((wire147 & ~wire16) ^
        // wire35). wire35 is read here before the next lines replace it with ((wire142 & ~wire16)
        // ^ wire22) & wire154.
        this.state.wire147 = this.state.wire147 & ~this.state.wire16;
        this.state.wire147 = this.state.wire35 ^ this.state.wire147;
        this.state.wire147 = this.state.wire154 & ~this.state.wire147;
        this.state.wire35 = this.state.wire142 & ~this.state.wire16;
        this.state.wire35 = this.state.wire22 ^ this.state.wire35;
        this.state.wire35 = this.state.wire35 & this.state.wire154;
        // This block forms products of wire16 with wire49, wire134 and ~wire96. All three keep
        // their entry values throughout the block, because they are reassigned only later in the
        // round.
        this.state.wire98 = this.state.wire49 & this.state.wire16;
        this.state.wire98 = this.state.wire98 & ~this.state.wire96;
        // wire109 = wire134 & wire16 is read by wire60, which also masks with ~wire96, before
        // wire109 is narrowed to wire49 & wire134 & wire16.
        this.state.wire109 = this.state.wire134 & this.state.wire16;
        this.state.wire60 = this.state.wire49 & this.state.wire109;
        this.state.wire60 = this.state.wire60 & ~this.state.wire96;
        this.state.wire109 = this.state.wire49 & this.state.wire109;
        // A second recurring pattern ORs wire16 into a wire and then XORs a partner, as in wire136
        // = (wire16 | wire136) ^ wire123 and wire11 = (wire16 | wire11) ^ wire133. wire123 and
        // wire133 are read here before they are overwritten below.
        this.state.wire136 = this.state.wire16 | this.state.wire136;
        this.state.wire136 = this.state.wire123 ^ this.state.wire136;
        this.state.wire11 = this.state.wire16 | this.state.wire11;
        this.state.wire11 = this.state.wire133 ^ this.state.wire11;
        this.state.wire82 = this.state.wire82 & ~this.state.wire16;
        this.state.wire82 = this.state.wire68 ^ this.state.wire82;
        this.state.wire82 = this.state.wire154 & ~this.state.wire82;
        this.state.wire82 = this.state.wire136 ^ this.state.wire82;
        // wire136 now holds wire134 & ~wire16. wire68 and wire133 both take wire49 & wire136.
        // wire109 XORs wire136 with wire49 & wire134 & wire16; these two terms never share a set
        // bit, so the XOR acts as an OR before the mask with ~wire96.
        this.state.wire136 = this.state.wire134 & ~this.state.wire16;
        this.state.wire68 = this.state.wire49 & this.state.wire136;
        this.state.wire133 = this.state.wire49 & this.state.wire136;
        this.state.wire109 = this.state.wire136 ^ this.state.wire109;
        this.state.wire109 = this.state.wire109 & ~this.state.wire96;
        // wire16 | (wire134 & ~wire16) equals wire16 | wire134. wire123 takes wire49 & that value,
        // and wire136 becomes (wire49 & that value) ^ wire16, which is added to wire98.
        this.state.wire136 = this.state.wire16 | this.state.wire136;
        this.state.wire123 = this.state.wire49 & this.state.wire136;
        this.state.wire136 = this.state.wire49 & this.state.wire136;
        this.state.wire136 = this.state.wire16 ^ this.state.wire136;
        this.state.wire98 = this.state.wire136 ^ this.state.wire98;
        // wire136 switches to wire16 & ~wire134. wire68 becomes wire41 & (((wire136 ^ wire68) &
        // wire96) ^ wire16), using the wire49 & wire134 & ~wire16 product it held.
        this.state.wire136 = this.state.wire16 & ~this.state.wire134;
        this.state.wire68 = this.state.wire136 ^ this.state.wire68;
        this.state.wire68 = this.state.wire96 & this.state.wire68;
        this.state.wire68 = this.state.wire16 ^ this.state.wire68;
        this.state.wire68 = this.state.wire41 & this.state.wire68;
        // wire52 = wire16 & ~(wire16 & ~wire134) equals wire16 & wire134. For wire16 = 0b1100 and
        // wire134 = 0b1010, wire136 is 0b0100 and wire52 is 0b1000. Likewise, wire167 = (wire49 &
        // ~wire136) ^ wire136 equals wire49 | wire136, and wire169 becomes wire41 & (wire96 |
        // wire167).
        this.state.wire83 = this.state.wire49 & ~this.state.wire136;
        this.state.wire15 = this.state.wire136 & ~this.state.wire96;
        this.state.wire52 = this.state.wire16 & ~this.state.wire136;
        this.state.wire168 = this.state.wire49 & ~this.state.wire52;
        this.state.wire167 = this.state.wire49 & ~this.state.wire136;
        this.state.wire167 = this.state.wire136 ^ this.state.wire167;
        this.state.wire169 = this.state.wire96 & ~this.state.wire167;
        this.state.wire169 = this.state.wire167 ^ this.state.wire169;
        this.state.wire169 = this.state.wire41 & this.state.wire169;
        // wire15 gains wire167, and wire65 is then built from it as wire57 & ~((wire41 & ~(wire136
        // ^ wire65)) ^ wire15). The update of wire15 must therefore come first.
        this.state.wire15 = this.state.wire167 ^ this.state.wire15;
        this.state.wire65 = this.state.wire136 ^ this.state.wire65;
        this.state.wire65 = this.state.wire41 & ~this.state.wire65;
        this.state.wire65 = this.state.wire15 ^ this.state.wire65;
        this.state.wire65 = this.state.wire57 & ~this.state.wire65;
        // wire15 is reused for wire134 | wire16, and wire136 takes its OR with wire96. wire15 is
        // then replaced by (wire49 & ~wire15) ^ wire134, which feeds wire167 and, later, wire52.
        this.state.wire15 = this.state.wire134 | this.state.wire16;
        this.state.wire136 = this.state.wire15 | this.state.wire96;
        this.state.wire15 = this.state.wire49 & ~this.state.wire15;
        this.state.wire15 = this.state.wire134 ^ this.state.wire15;
        this.state.wire167 = this.state.wire15 & ~this.state.wire96;
        this.state.wire167 = this.state.wire134 ^ this.state.wire167;
        this.state.wire167 = this.state.wire41 & ~this.state.wire167;
        // wire170 = (wire49 & wire16) ^ wire52 gives wire52 its next value (an XOR with wire96)
        // before wire170 itself is ORed with wire96. wire171 = (wire49 & wire16) ^ wire134 then
        // turns wire136 into wire41 & ~(wire171 ^ wire136).
        this.state.wire170 = this.state.wire49 & this.state.wire16;
        this.state.wire170 = this.state.wire52 ^ this.state.wire170;
        this.state.wire52 = this.state.wire170 ^ this.state.wire96;
        this.state.wire170 = this.state.wire170 | this.state.wire96;
        this.state.wire171 = this.state.wire49 & this.state.wire16;
        this.state.wire171 = this.state.wire134 ^ this.state.wire171;
        this.state.wire136 = this.state.wire171 ^ this.state.wire136;
        this.state.wire136 = this.state.wire41 & ~this.state.wire136;
        // wire59 reads the entry wire145 before the next line reuses wire145 for wire134 ^ wire16.
        // That value is read by wire171, wire52, wire168 and wire83 below, and much later by
        // wire123 and wire49.
        this.state.wire59 = this.state.wire59 & ~this.state.wire16;
        this.state.wire59 = this.state.wire145 ^ this.state.wire59;
        this.state.wire145 = this.state.wire134 ^ this.state.wire16;
        // wire171 becomes wire52 ^ (wire41 & ~(wire16 ^ (wire96 & wire49 & ~wire145))). It reads
        // wire52 before the next lines replace wire52 with wire57 & ~(wire60 ^ (wire41 & ((wire145
        // & ~wire96) ^ wire15))).
        this.state.wire171 = this.state.wire49 & ~this.state.wire145;
        this.state.wire171 = this.state.wire96 & this.state.wire171;
        this.state.wire171 = this.state.wire16 ^ this.state.wire171;
        this.state.wire171 = this.state.wire41 & ~this.state.wire171;
        this.state.wire171 = this.state.wire52 ^ this.state.wire171;
        this.state.wire52 = this.state.wire145 & ~this.state.wire96;
        this.state.wire52 = this.state.wire15 ^ this.state.wire52;
        this.state.wire52 = this.state.wire41 & this.state.wire52;
        this.state.wire52 = this.state.wire60 ^ this.state.wire52;
        this.state.wire52 = this.state.wire57 & ~this.state.wire52;
        // In this XOR chain, wire145 goes into wire168, wire168 into wire170 and wire170 into
        // wire68. wire83 also absorbs wire145, and wire136 ends as ((wire83 ^ wire136) & wire57) ^
        // wire171 before it is folded into wire36.
        this.state.wire168 = this.state.wire145 ^ this.state.wire168;
        this.state.wire170 = this.state.wire168 ^ this.state.wire170;
        this.state.wire68 = this.state.wire170 ^ this.state.wire68;
        this.state.wire83 = this.state.wire145 ^ this.state.wire83;
        this.state.wire136 = this.state.wire83 ^ this.state.wire136;
        this.state.wire136 = this.state.wire136 & this.state.wire57;
        this.state.wire136 = this.state.wire171 ^ this.state.wire136;
        this.state.wire36 = this.state.wire136 ^ this.state.wire36;
        // wire36 is not reassigned after this. The block below applies two patterns to it: OR
        // wire36 in and XOR a partner, or mask with ~wire36 and XOR a partner. Many of the results
        // are then ANDed with wire132 or wire14; for example, wire114 becomes wire132 & ((wire36 |
        // wire114) ^ wire120).
        this.state.wire114 = this.state.wire36 | this.state.wire114;
        this.state.wire114 = this.state.wire120 ^ this.state.wire114;
        this.state.wire114 = this.state.wire132 & this.state.wire114;
        this.state.wire95 = this.state.wire36 | this.state.wire95;
        this.state.wire95 = this.state.wire88 ^ this.state.wire95;
        // wire88 becomes wire132 & ~((wire36 | wire157) ^ wire25), after wire95 has read the old
        // wire88. wire157 is still the wire122 ^ wire108 ^ wire56 value from above.
        this.state.wire88 = this.state.wire36 | this.state.wire157;
        this.state.wire88 = this.state.wire25 ^ this.state.wire88;
        this.state.wire88 = this.state.wire132 & ~this.state.wire88;
        // wire128 takes two values in turn. The first, (wire36 | wire128) ^ wire81, ends up in
        // wire100. The second, (wire139 & ~wire36) ^ wire74, is added to wire88.
        this.state.wire128 = this.state.wire36 | this.state.wire128;
        this.state.wire128 = this.state.wire81 ^ this.state.wire128;
        this.state.wire100 = this.state.wire36 | this.state.wire100;
        this.state.wire100 = this.state.wire120 ^ this.state.wire100;
        this.state.wire100 = this.state.wire132 & ~this.state.wire100;
        this.state.wire100 = this.state.wire128 ^ this.state.wire100;
        this.state.wire128 = this.state.wire139 & ~this.state.wire36;
        this.state.wire128 = this.state.wire74 ^ this.state.wire128;
        this.state.wire88 = this.state.wire128 ^ this.state.wire88;
        // wire127 = wire122 | ((wire127 & ~wire36) ^ wire20) and wire128 = wire122 & ((wire36 |
        // wire20) ^ wire0) both read wire20 before wire20 is rebuilt further down from wire87 and
        // wire119.
        this.state.wire127 = this.state.wire127 & ~this.state.wire36;
        this.state.wire127 = this.state.wire20 ^ this.state.wire127;
        this.state.wire127 = this.state.wire122 | this.state.wire127;
        this.state.wire128 = this.state.wire36 | this.state.wire20;
        this.state.wire128 = this.state.wire0 ^ this.state.wire128;
        this.state.wire128 = this.state.wire122 & this.state.wire128;
        // wire81 reads wire87, still wire56 | wire66, before wire87 is replaced by (wire113 &
        // ~wire36) ^ wire20. That new value is later XORed into wire113.
        this.state.wire81 = this.state.wire36 | this.state.wire81;
        this.state.wire81 = this.state.wire87 ^ this.state.wire81;
        this.state.wire81 = this.state.wire132 & this.state.wire81;
        this.state.wire87 = this.state.wire113 & ~this.state.wire36;
        this.state.wire87 = this.state.wire20 ^ this.state.wire87;
        // wire146 and wire119 both follow the OR-then-XOR pattern. wire119 then forms wire17 =
        // wire14 & ~(wire119 ^ wire17), where wire17 still holds wire122 & wire20.
        this.state.wire146 = this.state.wire36 | this.state.wire146;
        this.state.wire146 = this.state.wire157 ^ this.state.wire146;
        this.state.wire119 = this.state.wire36 | this.state.wire119;
        this.state.wire119 = this.state.wire0 ^ this.state.wire119;
        this.state.wire17 = this.state.wire119 ^ this.state.wire17;
        this.state.wire17 = this.state.wire14 & ~this.state.wire17;
        // wire157 is rebuilt as (wire36 | wire140) ^ wire155 and added to wire72 (which is then
        // masked with wire14) and to wire28. Only after that is wire157 replaced again by wire97 ^
        // (wire132 & ~(wire97 ^ wire36)).
        this.state.wire157 = this.state.wire36 | this.state.wire140;
        this.state.wire157 = this.state.wire155 ^ this.state.wire157;
        this.state.wire72 = this.state.wire157 ^ this.state.wire72;
        this.state.wire72 = this.state.wire14 & ~this.state.wire72;
        this.state.wire28 = this.state.wire157 ^ this.state.wire28;
        this.state.wire157 = this.state.wire97 ^ this.state.wire36;
        this.state.wire157 = this.state.wire132 & ~this.state.wire157;
        this.state.wire157 = this.state.wire97 ^ this.state.wire157;
        // wire97 = (wire36 | wire20) ^ wire3 feeds wire155 = wire14 & ((wire97 & ~wire122) ^
        // wire3) and also wire127. wire127 and wire72 then read the same combined value, as an AND
        // and an OR with wire124, so the AND must be taken before the OR overwrites wire72.
        this.state.wire97 = this.state.wire36 | this.state.wire20;
        this.state.wire97 = this.state.wire3 ^ this.state.wire97;
        this.state.wire155 = this.state.wire97 & ~this.state.wire122;
        this.state.wire155 = this.state.wire3 ^ this.state.wire155;
        this.state.wire155 = this.state.wire14 & this.state.wire155;
        this.state.wire127 = this.state.wire97 ^ this.state.wire127;
        this.state.wire72 = this.state.wire127 ^ this.state.wire72;
        this.state.wire127 = this.state.wire72 & this.state.wire124;
        this.state.wire72 = this.state.wire124 | this.state.wire72;
        // wire94 becomes wire95 ^ (wire132 & ~(wire94 & wire36)), where wire94 held wire56 &
        // wire122 and wire95 holds the OR-then-XOR result from above.
        this.state.wire94 = this.state.wire94 & this.state.wire36;
        this.state.wire94 = this.state.wire132 & ~this.state.wire94;
        this.state.wire94 = this.state.wire95 ^ this.state.wire94;
        // wire113 becomes (wire122 | ((wire113 & ~wire36) ^ wire140)) ^ wire87. Its XOR into
        // wire17 is then split, like wire72, into an OR with wire124 kept in wire113 and an AND
        // with wire124 kept in wire17.
        this.state.wire113 = this.state.wire113 & ~this.state.wire36;
        this.state.wire113 = this.state.wire140 ^ this.state.wire113;
        this.state.wire113 = this.state.wire122 | this.state.wire113;
        this.state.wire113 = this.state.wire87 ^ this.state.wire113;
        this.state.wire17 = this.state.wire113 ^ this.state.wire17;
        this.state.wire113 = this.state.wire124 | this.state.wire17;
        this.state.wire17 = this.state.wire17 & this.state.wire124;
        // (wire36 | wire20) ^ wire20 equals wire36 & ~wire20. For wire36 = 0b1100 and wire20 =
        // 0b1010, this is 0b1110 ^ 0b1010 = 0b0100. wire20 is then rebuilt as (wire87 | wire122) ^
        // wire119. It passes by XOR through wire155 and wire127 into wire53, and through wire72
        // into wire63.
        this.state.wire87 = this.state.wire36 | this.state.wire20;
        this.state.wire87 = this.state.wire20 ^ this.state.wire87;
        this.state.wire20 = this.state.wire87 | this.state.wire122;
        this.state.wire20 = this.state.wire119 ^ this.state.wire20;
        this.state.wire155 = this.state.wire20 ^ this.state.wire155;
        this.state.wire127 = this.state.wire155 ^ this.state.wire127;
        this.state.wire53 = this.state.wire127 ^ this.state.wire53;
        this.state.wire72 = this.state.wire155 ^ this.state.wire72;
        this.state.wire63 = this.state.wire72 ^ this.state.wire63;
        // wire128 = wire28 ^ (wire14 & ~(wire87 ^ wire128)) is added to wire113, which goes into
        // wire75, and to wire17, which also absorbs the entry wire49. wire17 is not reassigned
        // after this and serves as a fixed input to the wire161 and wire117 stages.
        this.state.wire128 = this.state.wire87 ^ this.state.wire128;
        this.state.wire128 = this.state.wire14 & ~this.state.wire128;
        this.state.wire128 = this.state.wire28 ^ this.state.wire128;
        this.state.wire113 = this.state.wire128 ^ this.state.wire113;
        this.state.wire75 = this.state.wire113 ^ this.state.wire75;
        this.state.wire17 = this.state.wire128 ^ this.state.wire17;
        this.state.wire17 = this.state.wire17 ^ this.state.wire49;
        // wire66 = (wire36 & ~wire66) ^ wire139 reads wire139 before wire139 is rebuilt as (wire36
        // | wire139) ^ wire56 and added to wire81.
        this.state.wire66 = this.state.wire36 & ~this.state.wire66;
        this.state.wire66 = this.state.wire139 ^ this.state.wire66;
        this.state.wire114 = this.state.wire66 ^ this.state.wire114;
        this.state.wire117 = this.state.wire117 & ~this.state.wire36;
        this.state.wire117 = this.state.wire118 ^ this.state.wire117;
        this.state.wire117 = this.state.wire132 & ~this.state.wire117;
        this.state.wire139 = this.state.wire36 | this.state.wire139;
        this.state.wire139 = this.state.wire56 ^ this.state.wire139;
        this.state.wire81 = this.state.wire139 ^ this.state.wire81;
        // wire148 becomes wire146 ^ (wire132 & ~(wire148 & ~wire36)), using the wire146 that was
        // formed with the older wire157.
        this.state.wire148 = this.state.wire148 & ~this.state.wire36;
        this.state.wire148 = this.state.wire132 & ~this.state.wire148;
        this.state.wire148 = this.state.wire146 ^ this.state.wire148;
        // This XOR cascade runs from wire145 through wire123, wire109, wire167 and wire52 into
        // wire105. Each wire gains the new value of the one before it, so wire105 gains the XOR of
        // all the terms on the chain.
        this.state.wire123 = this.state.wire145 ^ this.state.wire123;
        this.state.wire109 = this.state.wire123 ^ this.state.wire109;
        this.state.wire167 = this.state.wire109 ^ this.state.wire167;
        this.state.wire52 = this.state.wire167 ^ this.state.wire52;
        this.state.wire105 = this.state.wire52 ^ this.state.wire105;
        this.state.wire71 = this.state.wire105 ^ this.state.wire71;
        // wire71 takes (wire105 ^ wire71) & ~wire4. wire105 is not reassigned again in this round,
        // and the lines after this combine it with wire2, wire34, wire26, wire4 and wire135.
        this.state.wire71 = this.state.wire71 & ~this.state.wire4;
        // (wire2 & ~wire105) ^ wire105 equals wire2 | wire105, so wire52 becomes wire26 & (wire2 |
        // wire105). With wire2 = 0b1100, wire105 = 0b1010 and wire26 = 0b0111, the result is
        // 0b0110.
        this.state.wire52 = this.state.wire2 & ~this.state.wire105;
        this.state.wire52 = this.state.wire105 ^ this.state.wire52;
        this.state.wire52 = this.state.wire26 & this.state.wire52;
        this.state.wire167 = this.state.wire2 & ~this.state.wire105;
        this.state.wire109 = this.state.wire34 ^ this.state.wire105;
        this.state.wire123 = this.state.wire2 & ~this.state.wire109;
        this.state.wire146 = this.state.wire2 & this.state.wire105;
        this.state.wire139 = this.state.wire26 & ~this.state.wire105;
        // wire118 = wire34 | wire105 feeds wire71, wire66, wire128, wire113, wire123 and wire28.
        // Only after those reads is it narrowed to wire118 & ~wire105, which equals wire34 &
        // ~wire105.
        this.state.wire118 = this.state.wire34 | this.state.wire105;
        this.state.wire71 = this.state.wire118 ^ this.state.wire71;
        this.state.wire71 = this.state.wire26 & this.state.wire71;
        this.state.wire66 = this.state.wire118 & ~this.state.wire4;
        this.state.wire128 = this.state.wire118 ^ this.state.wire2;
        this.state.wire113 = this.state.wire2 & this.state.wire118;
        this.state.wire123 = this.state.wire118 ^ this.state.wire123;
        this.state.wire123 = this.state.wire4 & ~this.state.wire123;
        // wire28 is (((wire2 & wire118) ^ wire105) | wire4) ^ wire128, where wire128 holds wire118
        // ^ wire2 from two lines up. wire128 is then reused for (wire2 & ~wire118) & ~wire4.
        this.state.wire28 = this.state.wire2 & this.state.wire118;
        this.state.wire28 = this.state.wire105 ^ this.state.wire28;
        this.state.wire28 = this.state.wire4 | this.state.wire28;
        this.state.wire28 = this.state.wire128 ^ this.state.wire28;
        this.state.wire128 = this.state.wire2 & ~this.state.wire118;
        this.state.wire128 = this.state.wire128 & ~this.state.wire4;
        this.state.wire118 = this.state.wire118 & ~this.state.wire105;
        this.state.wire167 = this.state.wire118 ^ this.state.wire167;
        this.state.wire87 = this.state.wire4 | this.state.wire167;
        this.state.wire43 = this.state.wire167 ^ this.state.wire43;
        this.state.wire43 = this.state.wire26 & this.state.wire43;
        // wire167 = wire105 & wire34 is a shared term. It is XORed into wire158, wire113, wire70,
        // wire123 and wire146, and then becomes wire167 ^ wire2 itself.
        this.state.wire167 = this.state.wire105 & this.state.wire34;
        this.state.wire158 = this.state.wire167 ^ this.state.wire158;
        this.state.wire158 = this.state.wire158 & ~this.state.wire4;
        this.state.wire158 = this.state.wire118 ^ this.state.wire158;
        this.state.wire113 = this.state.wire167 ^ this.state.wire113;
        this.state.wire118 = this.state.wire4 | this.state.wire113;
        this.state.wire70 = this.state.wire167 ^ this.state.wire70;
        // wire70 & ~wire4 is taken three times, into wire72, wire158 and wire70 itself. wire155
        // reads wire4 | wire70 in between, so wire70 must keep its unmasked value until the last
        // of these lines.
        this.state.wire72 = this.state.wire70 & ~this.state.wire4;
        this.state.wire155 = this.state.wire4 | this.state.wire70;
        this.state.wire155 = this.state.wire26 & ~this.state.wire155;
        this.state.wire155 = this.state.wire158 ^ this.state.wire155;
        // wire155 and wire70 are each cleared wherever wire135 is clear before any further XOR.
        // wire70 then absorbs wire139, which is built from wire87 and wire146, and is folded into
        // wire39.
        this.state.wire155 = this.state.wire135 & ~this.state.wire155;
        this.state.wire158 = this.state.wire70 & ~this.state.wire4;
        this.state.wire158 = this.state.wire167 ^ this.state.wire158;
        this.state.wire70 = this.state.wire70 & ~this.state.wire4;
        this.state.wire70 = this.state.wire113 ^ this.state.wire70;
        this.state.wire70 = this.state.wire26 & this.state.wire70;
        this.state.wire70 = this.state.wire123 ^ this.state.wire70;
        this.state.wire70 = this.state.wire135 & ~this.state.wire70;
        this.state.wire123 = this.state.wire2 & this.state.wire167;
        this.state.wire123 = this.state.wire167 ^ this.state.wire123;
        this.state.wire146 = this.state.wire167 ^ this.state.wire146;
        this.state.wire87 = this.state.wire146 ^ this.state.wire87;
        this.state.wire139 = this.state.wire87 ^ this.state.wire139;
        this.state.wire70 = this.state.wire139 ^ this.state.wire70;
        this.state.wire39 = this.state.wire70 ^ this.state.wire39;
        // wire167 becomes (wire105 & wire34) ^ wire2 and drives wire72 and wire28. wire28 is
        // finished as wire72 ^ (wire135 & ~(...)) and folded into wire134. Every read of wire134
        // above used its entry value, and every read below uses this one.
        this.state.wire167 = this.state.wire167 ^ this.state.wire2;
        this.state.wire72 = this.state.wire167 ^ this.state.wire72;
        this.state.wire72 = this.state.wire26 & ~this.state.wire72;
        this.state.wire72 = this.state.wire28 ^ this.state.wire72;
        this.state.wire28 = this.state.wire167 & ~this.state.wire4;
        this.state.wire28 = this.state.wire123 ^ this.state.wire28;
        this.state.wire28 = this.state.wire26 & this.state.wire28;
        this.state.wire28 = this.state.wire158 ^ this.state.wire28;
        this.state.wire28 = this.state.wire135 & ~this.state.wire28;
        this.state.wire28 = this.state.wire72 ^ this.state.wire28;
        this.state.wire134 = this.state.wire28 ^ this.state.wire134;
        // wire66 gains wire167 and then passes through wire71 and wire155 into wire45. wire155 is
        // then reused for wire105 & ~wire34 to build wire71 = (wire2 & wire155) ^ wire34 and,
        // through wire128, wire43.
        this.state.wire66 = this.state.wire167 ^ this.state.wire66;
        this.state.wire71 = this.state.wire66 ^ this.state.wire71;
        this.state.wire155 = this.state.wire71 ^ this.state.wire155;
        this.state.wire45 = this.state.wire155 ^ this.state.wire45;
        this.state.wire155 = this.state.wire105 & ~this.state.wire34;
        this.state.wire71 = this.state.wire2 & this.state.wire155;
        this.state.wire71 = this.state.wire34 ^ this.state.wire71;
        this.state.wire128 = this.state.wire71 ^ this.state.wire128;
        this.state.wire43 = this.state.wire128 ^ this.state.wire43;
        this.state.wire43 = this.state.wire135 & this.state.wire43;
        // wire155 narrows to wire2 & wire105 & ~wire34 and is XORed with wire109, which is still
        // wire34 ^ wire105. The chain through wire118, wire52 and wire43 carries it into wire33,
        // which is not reassigned after this.
        this.state.wire155 = this.state.wire2 & this.state.wire155;
        this.state.wire155 = this.state.wire109 ^ this.state.wire155;
        this.state.wire118 = this.state.wire155 ^ this.state.wire118;
        this.state.wire52 = this.state.wire118 ^ this.state.wire52;
        this.state.wire43 = this.state.wire52 ^ this.state.wire43;
        this.state.wire33 = this.state.wire43 ^ this.state.wire33;
        // wire49 changes here for the first time in the round, to entry wire49 ^ wire145 ^ wire96.
        // The XOR chain through wire169 and wire65 then folds it into wire1, and wire107 reads the
        // new wire1 as (wire107 & ~wire1) ^ wire56.
        this.state.wire49 = this.state.wire145 ^ this.state.wire49;
        this.state.wire49 = this.state.wire49 ^ this.state.wire96;
        this.state.wire169 = this.state.wire49 ^ this.state.wire169;
        this.state.wire65 = this.state.wire169 ^ this.state.wire65;
        this.state.wire1 = this.state.wire65 ^ this.state.wire1;
        this.state.wire107 = this.state.wire107 & ~this.state.wire1;
        this.state.wire107 = this.state.wire56 ^ this.state.wire107;
        // wire65 is rebuilt as ((wire154 & ~((wire16 | wire79) ^ wire130)) ^ wire11) & ~wire129.
        // It reads wire79 before the next line turns wire79 into wire16 & ~wire79, and it reads
        // wire11 from the earlier OR-then-XOR step with wire133.
        this.state.wire65 = this.state.wire16 | this.state.wire79;
        this.state.wire65 = this.state.wire130 ^ this.state.wire65;
        this.state.wire65 = this.state.wire154 & ~this.state.wire65;
        this.state.wire65 = this.state.wire11 ^ this.state.wire65;
        this.state.wire65 = this.state.wire65 & ~this.state.wire129;
        this.state.wire79 = this.state.wire16 & ~this.state.wire79;
        // The mask-with-~wire16 pattern appears again. wire160 = wire59 ^ (wire154 & ~(wire160 &
        // ~wire16)) reads wire59 before wire59 is rebuilt from wire156 and wire142. wire147 gains
        // wire165 & ~wire16 and is ORed with wire129.
        this.state.wire160 = this.state.wire160 & ~this.state.wire16;
        this.state.wire160 = this.state.wire154 & ~this.state.wire160;
        this.state.wire160 = this.state.wire59 ^ this.state.wire160;
        this.state.wire59 = this.state.wire16 & ~this.state.wire156;
        this.state.wire59 = this.state.wire142 ^ this.state.wire59;
        this.state.wire59 = this.state.wire154 & ~this.state.wire59;
        this.state.wire165 = this.state.wire165 & ~this.state.wire16;
        this.state.wire147 = this.state.wire165 ^ this.state.wire147;
        this.state.wire147 = this.state.wire129 | this.state.wire147;
        // wire110 = (wire16 | wire110) ^ wire91 reaches wire42 through wire138 and wire65. wire42
        // is then the mask or OR operand for the updates of wire126, wire153, wire48, wire110,
        // wire116, wire77, wire161 and wire69 below.
        this.state.wire110 = this.state.wire16 | this.state.wire110;
        this.state.wire110 = this.state.wire91 ^ this.state.wire110;
        this.state.wire138 = this.state.wire110 ^ this.state.wire138;
        this.state.wire65 = this.state.wire138 ^ this.state.wire65;
        this.state.wire42 = this.state.wire65 ^ this.state.wire42;
        // wire126 and wire48 each combine wire42 with a wire formed earlier from wire50, and their
        // results join in wire126, which is folded into wire23. wire153 is kept for wire110.
        this.state.wire126 = this.state.wire126 & ~this.state.wire42;
        this.state.wire126 = this.state.wire137 ^ this.state.wire126;
        this.state.wire126 = this.state.wire124 | this.state.wire126;
        this.state.wire153 = this.state.wire153 & ~this.state.wire42;
        this.state.wire153 = this.state.wire141 ^ this.state.wire153;
        this.state.wire48 = this.state.wire42 | this.state.wire48;
        this.state.wire48 = this.state.wire73 ^ this.state.wire48;
        this.state.wire126 = this.state.wire48 ^ this.state.wire126;
        this.state.wire23 = this.state.wire126 ^ this.state.wire23;
        // These are the basic combinations of the new wire23 with wire39. wire48 and wire73 both
        // equal wire23 & ~wire39, and wire137 and wire65 both equal wire39 & ~wire23. Example:
        // wire23 = 0b1100 and wire39 = 0b1010 give OR 0b1110; 0b0100 in wire48 and wire73; AND
        // 0b1000 in wire141; 0b0010 in wire137 and wire65; and XOR 0b0110 in wire138.
        this.state.wire126 = this.state.wire23 | this.state.wire39;
        this.state.wire48 = this.state.wire126 & ~this.state.wire39;
        this.state.wire73 = this.state.wire23 & ~this.state.wire39;
        this.state.wire141 = this.state.wire23 & this.state.wire39;
        this.state.wire137 = this.state.wire39 & ~this.state.wire141;
        this.state.wire65 = this.state.wire39 & ~this.state.wire23;
        this.state.wire138 = this.state.wire23 ^ this.state.wire39;
        // (wire42 | wire76) ^ wire76 equals wire42 & ~wire76. That value is ORed with wire124,
        // XORed with wire153 and folded into wire13.
        this.state.wire110 = this.state.wire42 | this.state.wire76;
        this.state.wire110 = this.state.wire76 ^ this.state.wire110;
        this.state.wire110 = this.state.wire124 | this.state.wire110;
        this.state.wire110 = this.state.wire153 ^ this.state.wire110;
        this.state.wire13 = this.state.wire110 ^ this.state.wire13;
        this.state.wire116 = this.state.wire116 & ~this.state.wire42;
        this.state.wire116 = this.state.wire58 ^ this.state.wire116;
        this.state.wire116 = this.state.wire124 | this.state.wire116;
        // wire77 = (wire42 | wire77) ^ wire112 is formed first because wire161 = ((((wire42 |
        // wire161) ^ wire163) & ~wire124) ^ wire77) ^ wire57 reads it. wire161 is not reassigned
        // after this.
        this.state.wire77 = this.state.wire42 | this.state.wire77;
        this.state.wire77 = this.state.wire112 ^ this.state.wire77;
        this.state.wire161 = this.state.wire42 | this.state.wire161;
        this.state.wire161 = this.state.wire163 ^ this.state.wire161;
        this.state.wire161 = this.state.wire161 & ~this.state.wire124;
        this.state.wire161 = this.state.wire77 ^ this.state.wire161;
        this.state.wire161 = this.state.wire161 ^ this.state.wire57;
        // wire77 = wire161 & wire17 is held until wire99 is added to it near the end. wire163 =
        // wire134 & ~(wire17 ^ wire161) uses the wire134 set from wire28 above.
        this.state.wire77 = this.state.wire161 & this.state.wire17;
        this.state.wire163 = this.state.wire17 ^ this.state.wire161;
        this.state.wire163 = this.state.wire134 & ~this.state.wire163;
        // wire69 = (wire69 & ~wire42) ^ wire104 goes through wire116 into wire47. wire116 and
        // wire69 then both start as wire47 & ~wire39; the XOR with wire39 turns wire69 into wire47
        // | wire39, and wire104 gets wire47 & wire39.
        this.state.wire69 = this.state.wire69 & ~this.state.wire42;
        this.state.wire69 = this.state.wire104 ^ this.state.wire69;
        this.state.wire116 = this.state.wire69 ^ this.state.wire116;
        this.state.wire47 = this.state.wire116 ^ this.state.wire47;
        this.state.wire116 = this.state.wire47 & ~this.state.wire39;
        this.state.wire69 = this.state.wire47 & ~this.state.wire39;
        this.state.wire69 = this.state.wire39 ^ this.state.wire69;
        this.state.wire104 = this.state.wire47 & this.state.wire39;
        // wire159 = (wire16 | wire159) ^ wire156 is chained through wire35 and wire147 into
        // wire38. wire38 is not reassigned after this, and it drives the next long block together
        // with wire30, wire46, wire54, wire56, wire132 and wire1.
        this.state.wire159 = this.state.wire16 | this.state.wire159;
        this.state.wire159 = this.state.wire156 ^ this.state.wire159;
        this.state.wire35 = this.state.wire159 ^ this.state.wire35;
        this.state.wire147 = this.state.wire35 ^ this.state.wire147;
        this.state.wire38 = this.state.wire147 ^ this.state.wire38;
        // wire131 still holds wire30 & ~wire46 from the start, and here it becomes wire54 &
        // (wire38 ^ wire131). wire159 = wire38 ^ wire132 ^ wire1 is kept until wire107 is rebuilt.
        this.state.wire147 = this.state.wire30 & ~this.state.wire38;
        this.state.wire147 = this.state.wire54 | this.state.wire147;
        this.state.wire35 = this.state.wire30 & this.state.wire38;
        this.state.wire131 = this.state.wire38 ^ this.state.wire131;
        this.state.wire131 = this.state.wire54 & this.state.wire131;
        this.state.wire159 = this.state.wire38 ^ this.state.wire132;
        this.state.wire159 = this.state.wire159 ^ this.state.wire1;
        // wire156 = wire56 ^ wire38 gives wire112 = wire132 & ~wire156 before wire156 absorbs
        // wire132 itself. (wire132 & ~wire38) ^ wire38 equals wire132 | wire38, which is the value
        // kept in wire58.
        this.state.wire156 = this.state.wire56 ^ this.state.wire38;
        this.state.wire112 = this.state.wire132 & ~this.state.wire156;
        this.state.wire156 = this.state.wire156 ^ this.state.wire132;
        this.state.wire58 = this.state.wire132 & ~this.state.wire38;
        this.state.wire58 = this.state.wire38 ^ this.state.wire58;
        this.state.wire110 = this.state.wire1 & this.state.wire38;
        // wire76 and wire165 both take wire30 & ~(wire46 | wire38). wire165 later absorbs more
        // terms, while wire76 is read once, when wire66 is rebuilt, before it is overwritten.
        this.state.wire153 = this.state.wire46 | this.state.wire38;
        this.state.wire76 = this.state.wire30 & ~this.state.wire153;
        this.state.wire165 = this.state.wire30 & ~this.state.wire153;
        this.state.wire142 = this.state.wire132 & ~this.state.wire38;
        // wire11 = wire56 & ~wire38 feeds wire130, wire169 and wire49. (wire132 & wire11) ^ wire11
        // equals wire11 & ~wire132, so wire49 becomes wire30 | (wire1 & wire56 & ~wire38 &
        // ~wire132).
        this.state.wire11 = this.state.wire56 & ~this.state.wire38;
        this.state.wire130 = this.state.wire132 & this.state.wire11;
        this.state.wire130 = this.state.wire1 | this.state.wire130;
        this.state.wire169 = this.state.wire132 & ~this.state.wire11;
        this.state.wire49 = this.state.wire132 & this.state.wire11;
        this.state.wire49 = this.state.wire11 ^ this.state.wire49;
        this.state.wire49 = this.state.wire1 & this.state.wire49;
        this.state.wire49 = this.state.wire30 | this.state.wire49;
        // wire38 | (wire56 & ~wire38) equals wire38 | wire56. That value gives wire145 = wire1 &
        // (wire11 ^ wire132) and joins wire112, and then wire11 is reset to (wire30 & wire38) ^
        // (wire46 | wire38).
        this.state.wire11 = this.state.wire38 | this.state.wire11;
        this.state.wire145 = this.state.wire11 ^ this.state.wire132;
        this.state.wire145 = this.state.wire1 & this.state.wire145;
        this.state.wire112 = this.state.wire11 ^ this.state.wire112;
        this.state.wire11 = this.state.wire30 & this.state.wire38;
        this.state.wire11 = this.state.wire153 ^ this.state.wire11;
        // wire43 is wire38 ^ (wire30 & wire46 & wire38). wire52 = wire46 ^ wire38 leads to wire118
        // = (wire30 & wire52) ^ wire38, and wire155 takes wire54 & ~wire118 before wire118 is ORed
        // with wire54.
        this.state.wire43 = this.state.wire46 & this.state.wire38;
        this.state.wire43 = this.state.wire30 & this.state.wire43;
        this.state.wire43 = this.state.wire38 ^ this.state.wire43;
        this.state.wire52 = this.state.wire46 ^ this.state.wire38;
        this.state.wire118 = this.state.wire30 & this.state.wire52;
        this.state.wire118 = this.state.wire38 ^ this.state.wire118;
        this.state.wire155 = this.state.wire54 & ~this.state.wire118;
        this.state.wire118 = this.state.wire54 | this.state.wire118;
        // wire128 and wire109 both start as (wire30 & ~wire52) & ~wire54. wire109 then absorbs
        // wire43, while wire128 is held until wire66 is added to it.
        this.state.wire109 = this.state.wire30 & ~this.state.wire52;
        this.state.wire128 = this.state.wire109 & ~this.state.wire54;
        this.state.wire109 = this.state.wire109 & ~this.state.wire54;
        this.state.wire109 = this.state.wire43 ^ this.state.wire109;
        // wire43 is reused for wire46 & ~wire38, so wire71 = wire38 | wire43 equals wire38 |
        // wire46. wire101 and wire67, both set at the start from wire30 and wire46, now absorb
        // wire71 and wire43 respectively.
        this.state.wire43 = this.state.wire46 & ~this.state.wire38;
        this.state.wire71 = this.state.wire38 | this.state.wire43;
        this.state.wire66 = this.state.wire30 & this.state.wire71;
        this.state.wire101 = this.state.wire71 ^ this.state.wire101;
        this.state.wire71 = this.state.wire30 & ~this.state.wire43;
        this.state.wire71 = this.state.wire52 ^ this.state.wire71;
        this.state.wire67 = this.state.wire43 ^ this.state.wire67;
        // wire52 reads wire67 & ~wire54 before wire67 takes the XOR with wire54. The wire71 term,
        // (wire30 & ~wire43) ^ wire52, is consumed here.
        this.state.wire52 = this.state.wire67 & ~this.state.wire54;
        this.state.wire52 = this.state.wire71 ^ this.state.wire52;
        this.state.wire67 = this.state.wire67 ^ this.state.wire54;
        // wire165 gains wire43. It is then used twice: XORed with wire11 to form wire71, and
        // masked by ~wire54 in place. wire11 and wire43 are both reset to wire30 & ~wire43, and
        // wire43 is further built into wire101 ^ (wire54 | (... ^ wire153)), with wire153 still
        // wire46 | wire38.
        this.state.wire165 = this.state.wire43 ^ this.state.wire165;
        this.state.wire71 = this.state.wire165 & ~this.state.wire54;
        this.state.wire71 = this.state.wire11 ^ this.state.wire71;
        this.state.wire165 = this.state.wire165 & ~this.state.wire54;
        this.state.wire11 = this.state.wire30 & ~this.state.wire43;
        this.state.wire43 = this.state.wire30 & ~this.state.wire43;
        this.state.wire43 = this.state.wire153 ^ this.state.wire43;
        this.state.wire43 = this.state.wire54 | this.state.wire43;
        this.state.wire43 = this.state.wire101 ^ this.state.wire43;
        // wire153 = wire38 & ~wire46 makes wire167 = wire38 & ~wire153 equal to wire38 & wire46.
        // For wire38 = 0b1100 and wire46 = 0b1010, these are 0b0100 and 0b1000. wire167 joins
        // wire162 (still wire30 & wire46), which passes into wire152 and wire147; wire167 also
        // joins wire118 and wire35.
        this.state.wire153 = this.state.wire38 & ~this.state.wire46;
        this.state.wire167 = this.state.wire38 & ~this.state.wire153;
        this.state.wire162 = this.state.wire167 ^ this.state.wire162;
        this.state.wire152 = this.state.wire162 ^ this.state.wire152;
        this.state.wire147 = this.state.wire162 ^ this.state.wire147;
        this.state.wire118 = this.state.wire167 ^ this.state.wire118;
        this.state.wire35 = this.state.wire167 ^ this.state.wire35;
        // wire155 takes wire35 before wire35 is ORed with wire54. wire66 and wire11 then absorb
        // wire153 before their own rebuilds.
        this.state.wire155 = this.state.wire35 ^ this.state.wire155;
        this.state.wire35 = this.state.wire54 | this.state.wire35;
        this.state.wire66 = this.state.wire153 ^ this.state.wire66;
        this.state.wire128 = this.state.wire66 ^ this.state.wire128;
        // wire66 is rebuilt as ((wire30 & wire153) & ~wire54) ^ wire76, consuming the wire76 that
        // was set from wire30 & ~(wire46 | wire38).
        this.state.wire66 = this.state.wire30 & this.state.wire153;
        this.state.wire66 = this.state.wire66 & ~this.state.wire54;
        this.state.wire66 = this.state.wire76 ^ this.state.wire66;
        this.state.wire11 = this.state.wire153 ^ this.state.wire11;
        this.state.wire165 = this.state.wire11 ^ this.state.wire165;
        this.state.wire131 = this.state.wire11 ^ this.state.wire131;
        // (wire30 & ~wire38) ^ wire38 equals wire30 | wire38. wire11 therefore becomes wire101 ^
        // (wire54 & ~(wire30 | wire38)), using the wire101 that absorbed wire71.
        this.state.wire11 = this.state.wire30 & ~this.state.wire38;
        this.state.wire11 = this.state.wire38 ^ this.state.wire11;
        this.state.wire11 = this.state.wire54 & ~this.state.wire11;
        this.state.wire11 = this.state.wire101 ^ this.state.wire11;
        // wire101 is reused for wire56 & wire38 and later for wire38 | wire56. wire153 = wire132 &
        // (wire56 & wire38) is read by wire112 after the second reuse of wire101.
        this.state.wire101 = this.state.wire56 & this.state.wire38;
        this.state.wire153 = this.state.wire132 & this.state.wire101;
        // wire99 and wire169 each absorb wire56 & wire38 and are masked by ~wire30. wire99 is also
        // masked by ~wire1 and XORed with the wire112 built from wire156.
        this.state.wire99 = this.state.wire101 ^ this.state.wire99;
        this.state.wire99 = this.state.wire99 & ~this.state.wire1;
        this.state.wire99 = this.state.wire112 ^ this.state.wire99;
        this.state.wire99 = this.state.wire99 & ~this.state.wire30;
        this.state.wire169 = this.state.wire101 ^ this.state.wire169;
        this.state.wire169 = this.state.wire169 & ~this.state.wire30;
        // wire142 becomes ((wire101 ^ wire142) | wire1) ^ wire58, with wire58 = wire132 | wire38.
        // wire112 becomes ((wire101 | wire30) ^ wire153) & ~wire9.
        this.state.wire101 = this.state.wire38 | this.state.wire56;
        this.state.wire142 = this.state.wire101 ^ this.state.wire142;
        this.state.wire142 = this.state.wire142 | this.state.wire1;
        this.state.wire142 = this.state.wire58 ^ this.state.wire142;
        this.state.wire112 = this.state.wire101 | this.state.wire30;
        this.state.wire112 = this.state.wire153 ^ this.state.wire112;
        this.state.wire112 = this.state.wire112 & ~this.state.wire9;
        // wire153 = wire38 & ~wire56 drives wire76, wire145 and the later wire112. wire76 passes
        // into wire169, which is ORed with wire9, and into wire145 and wire49.
        this.state.wire153 = this.state.wire38 & ~this.state.wire56;
        this.state.wire76 = this.state.wire132 & ~this.state.wire153;
        this.state.wire76 = this.state.wire101 ^ this.state.wire76;
        this.state.wire169 = this.state.wire76 ^ this.state.wire169;
        this.state.wire169 = this.state.wire169 | this.state.wire9;
        this.state.wire145 = this.state.wire76 ^ this.state.wire145;
        this.state.wire49 = this.state.wire145 ^ this.state.wire49;
        // wire145 is reset to wire132 & ~wire153. wire76 reads it before it is masked with ~wire1
        // and XORed with wire156, and the XOR of the two results lands in wire112 and then in
        // wire29.
        this.state.wire145 = this.state.wire132 & ~this.state.wire153;
        this.state.wire76 = this.state.wire1 & ~this.state.wire145;
        this.state.wire76 = this.state.wire58 ^ this.state.wire76;
        this.state.wire76 = this.state.wire76 & ~this.state.wire30;
        this.state.wire145 = this.state.wire145 & ~this.state.wire1;
        this.state.wire145 = this.state.wire156 ^ this.state.wire145;
        this.state.wire76 = this.state.wire145 ^ this.state.wire76;
        this.state.wire112 = this.state.wire76 ^ this.state.wire112;
        this.state.wire29 = this.state.wire112 ^ this.state.wire29;
        // wire112 is rebuilt as wire9 | (((wire132 & wire153) | wire30) ^ wire107), where wire107
        // still holds (wire107 & ~wire1) ^ wire56 from when wire1 changed.
        this.state.wire112 = this.state.wire132 & this.state.wire153;
        this.state.wire112 = this.state.wire30 | this.state.wire112;
        this.state.wire112 = this.state.wire107 ^ this.state.wire112;
        this.state.wire112 = this.state.wire9 | this.state.wire112;
        // wire153 becomes (wire132 & wire153) ^ wire56, which gives wire107 = ((((wire1 &
        // ~wire153) ^ wire56) | wire30) ^ wire159). wire112 then absorbs wire107 and the entry
        // wire96, and it is not reassigned after this.
        this.state.wire153 = this.state.wire132 & this.state.wire153;
        this.state.wire153 = this.state.wire56 ^ this.state.wire153;
        this.state.wire107 = this.state.wire1 & ~this.state.wire153;
        this.state.wire107 = this.state.wire56 ^ this.state.wire107;
        this.state.wire107 = this.state.wire30 | this.state.wire107;
        this.state.wire107 = this.state.wire159 ^ this.state.wire107;
        this.state.wire112 = this.state.wire107 ^ this.state.wire112;
        this.state.wire112 = this.state.wire112 ^ this.state.wire96;
        // wire110 (wire1 & wire38) absorbs wire153, is masked by ~wire30, is XORed with wire142,
        // is ORed with wire9, and is XORed with wire49 before going into wire55. wire110 is then
        // reused for wire63 | (wire47 & ~wire55).
        this.state.wire110 = this.state.wire153 ^ this.state.wire110;
        this.state.wire110 = this.state.wire110 & ~this.state.wire30;
        this.state.wire110 = this.state.wire142 ^ this.state.wire110;
        this.state.wire110 = this.state.wire9 | this.state.wire110;
        this.state.wire110 = this.state.wire49 ^ this.state.wire110;
        this.state.wire55 = this.state.wire110 ^ this.state.wire55;
        this.state.wire110 = this.state.wire47 & ~this.state.wire55;
        this.state.wire110 = this.state.wire63 | this.state.wire110;
        // wire49 = (wire132 & ~wire38) ^ wire56 feeds an XOR chain through wire130, wire99 and
        // wire169 into wire51. wire169 is then reused for wire33 | wire51.
        this.state.wire49 = this.state.wire132 & ~this.state.wire38;
        this.state.wire49 = this.state.wire56 ^ this.state.wire49;
        this.state.wire130 = this.state.wire49 ^ this.state.wire130;
        this.state.wire99 = this.state.wire130 ^ this.state.wire99;
        this.state.wire169 = this.state.wire99 ^ this.state.wire169;
        this.state.wire51 = this.state.wire169 ^ this.state.wire51;
        this.state.wire169 = this.state.wire33 | this.state.wire51;
        // wire91 = wire16 & ~wire91 joins wire59, which is ORed with wire129, XORed with wire160
        // and folded into wire21. wire21 is not reassigned after this and masks the next group of
        // wires.
        this.state.wire91 = this.state.wire16 & ~this.state.wire91;
        this.state.wire59 = this.state.wire91 ^ this.state.wire59;
        this.state.wire59 = this.state.wire129 | this.state.wire59;
        this.state.wire59 = this.state.wire160 ^ this.state.wire59;
        this.state.wire21 = this.state.wire59 ^ this.state.wire21;
        // Each of these updates ANDs wire21, or its complement, into a wire set in the wire32
        // block and XORs a partner; several also mask with ~wire4 or OR with wire4. By XOR, wire80
        // goes into wire89 and wire111 goes into wire8.
        this.state.wire103 = this.state.wire21 & ~this.state.wire103;
        this.state.wire103 = this.state.wire6 ^ this.state.wire103;
        this.state.wire125 = this.state.wire21 & this.state.wire125;
        this.state.wire125 = this.state.wire64 ^ this.state.wire125;
        this.state.wire80 = this.state.wire21 & ~this.state.wire80;
        this.state.wire80 = this.state.wire27 ^ this.state.wire80;
        this.state.wire80 = this.state.wire4 | this.state.wire80;
        this.state.wire80 = this.state.wire125 ^ this.state.wire80;
        this.state.wire89 = this.state.wire80 ^ this.state.wire89;
        this.state.wire18 = this.state.wire21 & this.state.wire18;
        this.state.wire18 = this.state.wire143 ^ this.state.wire18;
        this.state.wire18 = this.state.wire18 & ~this.state.wire4;
        // wire106 = wire4 | ((wire21 & wire106) ^ wire111) reads wire111 before wire111 is
        // rebuilt. (wire21 & ~wire78) ^ wire78 equals wire21 | wire78, so wire111 becomes wire103
        // ^ ((wire21 | wire78) & ~wire4).
        this.state.wire106 = this.state.wire21 & this.state.wire106;
        this.state.wire106 = this.state.wire111 ^ this.state.wire106;
        this.state.wire106 = this.state.wire4 | this.state.wire106;
        this.state.wire111 = this.state.wire21 & ~this.state.wire78;
        this.state.wire111 = this.state.wire78 ^ this.state.wire111;
        this.state.wire111 = this.state.wire111 & ~this.state.wire4;
        this.state.wire111 = this.state.wire103 ^ this.state.wire111;
        // wire8 absorbs wire111. wire111 and wire103 are then reused for wire8 & ~wire39 and for
        // wire138 ^ wire8, where wire138 = wire23 ^ wire39 from the wire23 step.
        this.state.wire8 = this.state.wire111 ^ this.state.wire8;
        this.state.wire111 = this.state.wire8 & ~this.state.wire39;
        this.state.wire103 = this.state.wire138 ^ this.state.wire8;
        // wire92 = wire21 & wire92 keeps the wire5 & ~(wire19 | wire32) term until wire166 joins
        // it near the end. wire93 and wire106 combine into wire22, and wire151 and wire18 combine
        // into wire37.
        this.state.wire92 = this.state.wire21 & this.state.wire92;
        this.state.wire93 = this.state.wire21 & ~this.state.wire93;
        this.state.wire93 = this.state.wire90 ^ this.state.wire93;
        this.state.wire106 = this.state.wire93 ^ this.state.wire106;
        this.state.wire22 = this.state.wire106 ^ this.state.wire22;
        this.state.wire151 = this.state.wire21 & ~this.state.wire151;
        this.state.wire151 = this.state.wire150 ^ this.state.wire151;
        this.state.wire18 = this.state.wire151 ^ this.state.wire18;
        this.state.wire37 = this.state.wire18 ^ this.state.wire37;
        // These are the basic combinations of the new wire37 with wire29, wire13 and wire53.
        // wire151, wire90 and wire125 are three copies of wire13 | wire37; wire143 reduces to
        // wire37 & wire29, and wire6 to wire37 | wire29. Example: wire29 = 0b1100 and wire37 =
        // 0b1010 give wire18 = 0b0110, wire106 = 0b1000, wire78 = 0b0010, wire143 = 0b1000, wire27
        // = 0b1110, wire64 = 0b0100 and wire6 = 0b1110.
        this.state.wire18 = this.state.wire29 ^ this.state.wire37;
        this.state.wire151 = this.state.wire13 | this.state.wire37;
        this.state.wire150 = this.state.wire37 & ~this.state.wire13;
        this.state.wire106 = this.state.wire29 & this.state.wire37;
        this.state.wire93 = this.state.wire53 & this.state.wire106;
        this.state.wire90 = this.state.wire13 | this.state.wire37;
        this.state.wire78 = this.state.wire37 & ~this.state.wire29;
        this.state.wire143 = this.state.wire37 & ~this.state.wire78;
        this.state.wire80 = this.state.wire53 & this.state.wire37;
        this.state.wire125 = this.state.wire13 | this.state.wire37;
        this.state.wire27 = this.state.wire29 | this.state.wire37;
        this.state.wire64 = this.state.wire29 & ~this.state.wire37;
        this.state.wire6 = this.state.wire37 | this.state.wire64;
        // wire85 = wire82 ^ (wire129 | (wire79 ^ ((wire16 & ~wire85) & wire154))) is folded into
        // wire44. wire44 then gives wire117 = ((wire44 & ~wire117) ^ wire94) ^ wire16.
        this.state.wire85 = this.state.wire16 & ~this.state.wire85;
        this.state.wire85 = this.state.wire85 & this.state.wire154;
        this.state.wire85 = this.state.wire79 ^ this.state.wire85;
        this.state.wire85 = this.state.wire129 | this.state.wire85;
        this.state.wire85 = this.state.wire82 ^ this.state.wire85;
        this.state.wire44 = this.state.wire85 ^ this.state.wire44;
        this.state.wire117 = this.state.wire44 & ~this.state.wire117;
        this.state.wire117 = this.state.wire94 ^ this.state.wire117;
        this.state.wire117 = this.state.wire117 ^ this.state.wire16;
        // From here on, wire117, wire17, wire161 and wire134 are fixed, each result is built from
        // them, and wire112 acts as a final mask. wire94 = wire117 | wire17, so wire160 = wire94 &
        // ~wire17 equals wire117 & ~wire17. For wire117 = 0b1100 and wire17 = 0b1010, these are
        // 0b1110 and 0b0100.
        this.state.wire94 = this.state.wire117 | this.state.wire17;
        this.state.wire85 = this.state.wire161 & ~this.state.wire94;
        this.state.wire82 = this.state.wire94 & ~this.state.wire134;
        this.state.wire79 = this.state.wire94 ^ this.state.wire161;
        this.state.wire79 = this.state.wire79 & this.state.wire134;
        // wire59 = wire161 ^ (wire134 & ~(wire161 & wire94)) is set aside until wire79 reads it.
        // wire91 and wire99 both start from wire161 & ~wire160.
        this.state.wire59 = this.state.wire161 & this.state.wire94;
        this.state.wire59 = this.state.wire134 & ~this.state.wire59;
        this.state.wire59 = this.state.wire161 ^ this.state.wire59;
        this.state.wire160 = this.state.wire94 & ~this.state.wire17;
        this.state.wire91 = this.state.wire161 & ~this.state.wire160;
        this.state.wire91 = this.state.wire117 ^ this.state.wire91;
        this.state.wire91 = this.state.wire91 & this.state.wire134;
        this.state.wire99 = this.state.wire161 & ~this.state.wire160;
        // wire85 = wire134 & ~(wire160 ^ wire85) reads wire160 before wire160 is reset to wire161
        // & ~wire94. wire130 = (wire161 & wire117) ^ wire94 reads wire94 before wire94 becomes
        // wire17 & ~wire117.
        this.state.wire85 = this.state.wire160 ^ this.state.wire85;
        this.state.wire85 = this.state.wire134 & ~this.state.wire85;
        this.state.wire160 = this.state.wire161 & ~this.state.wire94;
        this.state.wire130 = this.state.wire161 & this.state.wire117;
        this.state.wire130 = this.state.wire94 ^ this.state.wire130;
        this.state.wire94 = this.state.wire17 & ~this.state.wire117;
        this.state.wire49 = this.state.wire161 & ~this.state.wire117;
        this.state.wire49 = this.state.wire17 ^ this.state.wire49;
        this.state.wire49 = this.state.wire134 & ~this.state.wire49;
        this.state.wire142 = this.state.wire117 & this.state.wire134;
        // wire153 = wire117 & wire17 is a shared term, and wire159 = wire17 & ~wire153 equals
        // wire17 & ~wire117. wire76 becomes wire112 & ~((wire134 & ~wire159) ^ wire130) and then
        // absorbs the rebuilt wire160.
        this.state.wire153 = this.state.wire117 & this.state.wire17;
        this.state.wire107 = this.state.wire161 & this.state.wire153;
        this.state.wire107 = this.state.wire134 & ~this.state.wire107;
        this.state.wire159 = this.state.wire17 & ~this.state.wire153;
        this.state.wire76 = this.state.wire134 & ~this.state.wire159;
        this.state.wire76 = this.state.wire130 ^ this.state.wire76;
        this.state.wire76 = this.state.wire112 & ~this.state.wire76;
        // wire160 is rebuilt twice. First it becomes wire161 ^ (wire134 | (wire159 ^ wire160)),
        // which joins wire76. Then it becomes wire153 ^ wire161, which feeds wire159 and wire82.
        this.state.wire160 = this.state.wire159 ^ this.state.wire160;
        this.state.wire160 = this.state.wire134 | this.state.wire160;
        this.state.wire160 = this.state.wire161 ^ this.state.wire160;
        this.state.wire76 = this.state.wire160 ^ this.state.wire76;
        this.state.wire160 = this.state.wire153 ^ this.state.wire161;
        this.state.wire159 = this.state.wire160 & this.state.wire134;
        this.state.wire159 = this.state.wire17 ^ this.state.wire159;
        this.state.wire159 = this.state.wire112 & this.state.wire159;
        this.state.wire82 = this.state.wire160 ^ this.state.wire82;
        // wire99, which is wire161 & ~(wire117 & ~wire17), absorbs wire153 and goes into wire163.
        // wire99 is then reused for wire161 & ~wire117 to finish wire79 as wire59 ^ (wire112 &
        // ~(wire99 ^ wire79)).
        this.state.wire99 = this.state.wire153 ^ this.state.wire99;
        this.state.wire163 = this.state.wire99 ^ this.state.wire163;
        this.state.wire99 = this.state.wire161 & ~this.state.wire117;
        this.state.wire79 = this.state.wire99 ^ this.state.wire79;
        this.state.wire79 = this.state.wire112 & ~this.state.wire79;
        this.state.wire79 = this.state.wire59 ^ this.state.wire79;
        // wire59 is reused for wire161 & wire117 & wire134 and added to wire159. It is then
        // narrowed to wire112 & ~wire59 for the later XOR with wire107.
        this.state.wire59 = this.state.wire161 & this.state.wire117;
        this.state.wire59 = this.state.wire59 & this.state.wire134;
        this.state.wire159 = this.state.wire59 ^ this.state.wire159;
        this.state.wire59 = this.state.wire112 & ~this.state.wire59;
        // wire99 = wire117 & ~wire17 goes into wire49, which becomes wire163 ^ (wire112 & (wire99
        // ^ wire49)) while wire163 still holds its previous value. wire163 is rebuilt only
        // afterwards.
        this.state.wire99 = this.state.wire117 & ~this.state.wire17;
        this.state.wire49 = this.state.wire99 ^ this.state.wire49;
        this.state.wire49 = this.state.wire112 & this.state.wire49;
        this.state.wire49 = this.state.wire163 ^ this.state.wire49;
        // wire99 = (wire161 & wire99) ^ wire153 is read by both wire163 and wire142 before wire99
        // becomes wire117 ^ wire17.
        this.state.wire99 = this.state.wire161 & this.state.wire99;
        this.state.wire99 = this.state.wire153 ^ this.state.wire99;
        this.state.wire163 = this.state.wire134 | this.state.wire99;
        this.state.wire163 = this.state.wire112 & ~this.state.wire163;
        this.state.wire163 = this.state.wire82 ^ this.state.wire163;
        this.state.wire142 = this.state.wire99 ^ this.state.wire142;
        this.state.wire142 = this.state.wire112 & ~this.state.wire142;
        // wire99 = wire117 ^ wire17 threads through wire77, wire107 and wire59 by XOR. It then
        // yields wire107 = (wire161 & wire99) ^ wire153 for wire91, which also absorbs wire112.
        // Finally it becomes wire99 = (wire161 & ~wire99) ^ wire94, which goes into wire85 and
        // wire142.
        this.state.wire99 = this.state.wire117 ^ this.state.wire17;
        this.state.wire77 = this.state.wire99 ^ this.state.wire77;
        this.state.wire107 = this.state.wire77 ^ this.state.wire107;
        this.state.wire59 = this.state.wire107 ^ this.state.wire59;
        this.state.wire107 = this.state.wire161 & this.state.wire99;
        this.state.wire107 = this.state.wire153 ^ this.state.wire107;
        this.state.wire91 = this.state.wire107 ^ this.state.wire91;
        this.state.wire91 = this.state.wire91 ^ this.state.wire112;
        this.state.wire99 = this.state.wire161 & ~this.state.wire99;
        this.state.wire99 = this.state.wire94 ^ this.state.wire99;
        this.state.wire85 = this.state.wire99 ^ this.state.wire85;
        this.state.wire142 = this.state.wire85 ^ this.state.wire142;
        // wire100 = (wire100 & wire44) ^ wire114 is folded into wire10. wire100, wire114 and
        // wire85 are then reused for combinations of wire10 with wire33 and wire51, none of which
        // changes again in the round.
        this.state.wire100 = this.state.wire100 & this.state.wire44;
        this.state.wire100 = this.state.wire114 ^ this.state.wire100;
        this.state.wire10 = this.state.wire100 ^ this.state.wire10;
        this.state.wire100 = this.state.wire10 & ~this.state.wire33;
        this.state.wire114 = this.state.wire33 | this.state.wire10;
        // wire85 = wire10 ^ wire51. wire99 and wire94 both start as wire33 | wire85, and the XOR
        // with wire85 turns wire94 into wire33 & ~wire85. Example: wire10 = 0b1100, wire51 =
        // 0b1010 and wire33 = 0b0011 give wire85 = 0b0110, wire33 | wire85 = 0b0111 and wire94 =
        // 0b0001.
        this.state.wire85 = this.state.wire10 ^ this.state.wire51;
        this.state.wire99 = this.state.wire33 | this.state.wire85;
        this.state.wire94 = this.state.wire33 | this.state.wire85;
        this.state.wire94 = this.state.wire85 ^ this.state.wire94;
        this.state.wire107 = this.state.wire85 ^ this.state.wire33;
        this.state.wire100 = this.state.wire85 ^ this.state.wire100;
        // wire85 is reused for wire51 & ~wire10, and (wire85 & ~wire33) ^ wire85 leaves wire153 =
        // wire85 & wire33. wire160 = wire10 & wire51 gives wire130 = wire51 & ~wire160, which
        // equals wire51 & ~wire10.
        this.state.wire85 = this.state.wire51 & ~this.state.wire10;
        this.state.wire153 = this.state.wire85 & ~this.state.wire33;
        this.state.wire153 = this.state.wire85 ^ this.state.wire153;
        this.state.wire77 = this.state.wire10 & ~this.state.wire51;
        this.state.wire82 = this.state.wire77 & ~this.state.wire33;
        this.state.wire160 = this.state.wire10 & this.state.wire51;
        this.state.wire130 = this.state.wire51 & ~this.state.wire160;
        // wire145, wire156 and wire58 all start from wire33 | wire130 and differ only in the XOR
        // partner. With wire130 as the partner, wire156 reduces to wire33 & ~wire130.
        this.state.wire145 = this.state.wire33 | this.state.wire130;
        this.state.wire145 = this.state.wire160 ^ this.state.wire145;
        this.state.wire156 = this.state.wire33 | this.state.wire130;
        this.state.wire156 = this.state.wire130 ^ this.state.wire156;
        this.state.wire58 = this.state.wire33 | this.state.wire130;
        this.state.wire58 = this.state.wire10 ^ this.state.wire58;
        this.state.wire101 = this.state.wire160 ^ this.state.wire33;
        this.state.wire167 = this.state.wire160 & ~this.state.wire33;
        // wire162 is reused for wire51 | wire10. (wire33 | wire162) ^ wire162 equals wire33 &
        // ~wire162, and it is stored back in wire130 once wire28 has read the old wire130.
        // wire169, which holds wire33 | wire51, absorbs wire162.
        this.state.wire162 = this.state.wire51 | this.state.wire10;
        this.state.wire28 = this.state.wire162 & ~this.state.wire33;
        this.state.wire28 = this.state.wire130 ^ this.state.wire28;
        this.state.wire130 = this.state.wire33 | this.state.wire162;
        this.state.wire130 = this.state.wire162 ^ this.state.wire130;
        this.state.wire72 = this.state.wire162 & ~this.state.wire33;
        this.state.wire72 = this.state.wire160 ^ this.state.wire72;
        this.state.wire169 = this.state.wire162 ^ this.state.wire169;
        // wire162 & ~wire51 equals wire10 & ~wire51. wire123 and wire158 both OR wire33 into it
        // before XORing wire51 and wire77 respectively, so wire77 is read here before it is
        // rebuilt as (wire10 & ~wire33) ^ wire162.
        this.state.wire158 = this.state.wire162 & ~this.state.wire51;
        this.state.wire123 = this.state.wire33 | this.state.wire158;
        this.state.wire123 = this.state.wire51 ^ this.state.wire123;
        this.state.wire158 = this.state.wire33 | this.state.wire158;
        this.state.wire158 = this.state.wire77 ^ this.state.wire158;
        this.state.wire99 = this.state.wire162 ^ this.state.wire99;
        // wire162 is replaced last, by (wire10 & ~wire33) ^ wire85, because wire99 and wire77 must
        // first read it as wire51 | wire10.
        this.state.wire77 = this.state.wire10 & ~this.state.wire33;
        this.state.wire77 = this.state.wire162 ^ this.state.wire77;
        this.state.wire162 = this.state.wire10 & ~this.state.wire33;
        this.state.wire162 = this.state.wire85 ^ this.state.wire162;
        // wire157 and wire81 are masked by wire44. wire157 ^ wire148 is folded back into wire12,
        // and wire81 = (wire44 & ~wire81) ^ wire88 is folded into wire115. transform reads wire115
        // in its very first products, so a later call on the same state starts from this value.
        this.state.wire157 = this.state.wire44 & this.state.wire157;
        this.state.wire157 = this.state.wire148 ^ this.state.wire157;
        this.state.wire12 = this.state.wire157 ^ this.state.wire12;
        this.state.wire81 = this.state.wire44 & ~this.state.wire81;
        this.state.wire81 = this.state.wire88 ^ this.state.wire81;
        this.state.wire115 = this.state.wire81 ^ this.state.wire115;
        // With wire115 set, wire88 and wire157 both equal wire115 & wire134, and wire85 and wire70
        // both equal wire134 | wire115. Example: wire115 = 0b1100 and wire134 = 0b1010 give wire81
        // = 0b0100, wire88 = wire157 = 0b1000, wire148 = 0b0010 and wire85 = wire70 = 0b1110.
        this.state.wire81 = this.state.wire115 & ~this.state.wire134;
        this.state.wire88 = this.state.wire115 & ~this.state.wire81;
        this.state.wire157 = this.state.wire115 & this.state.wire134;
        this.state.wire148 = this.state.wire134 & ~this.state.wire115;
        this.state.wire85 = this.state.wire148 | this.state.wire115;
        this.state.wire70 = this.state.wire134 | this.state.wire115;
        this.state.wire139 = this.state.wire89 & this.state.wire115;
        // wire96 is rewritten only here, after every read of its entry value. It becomes wire68 ^
        // (wire57 & (wire98 ^ (wire41 & ~((wire16 & ~wire96) ^ wire133)))) and is folded into
        // wire7.
        this.state.wire96 = this.state.wire16 & ~this.state.wire96;
        this.state.wire96 = this.state.wire133 ^ this.state.wire96;
        this.state.wire96 = this.state.wire41 & ~this.state.wire96;
        this.state.wire96 = this.state.wire98 ^ this.state.wire96;
        this.state.wire96 = this.state.wire57 & this.state.wire96;
        this.state.wire96 = this.state.wire68 ^ this.state.wire96;
        this.state.wire7 = this.state.wire96 ^ this.state.wire7;
        // wire7 is ORed into wire71, wire66 and wire43 and masks wire128, and each of these is
        // then XORed with a wire from the wire38 block. wire128 is ANDed with wire62 and, together
        // with wire43, folded into wire121.
        this.state.wire71 = this.state.wire7 | this.state.wire71;
        this.state.wire71 = this.state.wire67 ^ this.state.wire71;
        this.state.wire66 = this.state.wire7 | this.state.wire66;
        this.state.wire66 = this.state.wire147 ^ this.state.wire66;
        this.state.wire128 = this.state.wire128 & ~this.state.wire7;
        this.state.wire128 = this.state.wire152 ^ this.state.wire128;
        this.state.wire128 = this.state.wire128 & this.state.wire62;
        this.state.wire43 = this.state.wire7 | this.state.wire43;
        this.state.wire43 = this.state.wire165 ^ this.state.wire43;
        this.state.wire128 = this.state.wire43 ^ this.state.wire128;
        this.state.wire121 = this.state.wire128 ^ this.state.wire121;
        // The last group combines wire7 with wire32, wire19, wire5, wire21 and wire62. wire128 =
        // wire7 & ~wire32 makes wire32 | wire128 equal wire32 | wire7, so wire43 = wire7 ^ (wire19
        // & (wire32 | wire7)). wire43 joins wire102, still (wire19 & ~wire32) & wire5, under the
        // wire21 mask.
        this.state.wire128 = this.state.wire7 & ~this.state.wire32;
        this.state.wire43 = this.state.wire32 | this.state.wire128;
        this.state.wire43 = this.state.wire19 & this.state.wire43;
        this.state.wire43 = this.state.wire7 ^ this.state.wire43;
        this.state.wire102 = this.state.wire43 ^ this.state.wire102;
        this.state.wire102 = this.state.wire21 & this.state.wire102;
        // (wire19 & wire128) ^ wire128 leaves wire147 = wire128 & ~wire19. wire165 and wire152
        // keep the other splits of wire128, by wire19 and by wire5.
        this.state.wire165 = this.state.wire19 & this.state.wire128;
        this.state.wire152 = this.state.wire5 & ~this.state.wire128;
        this.state.wire147 = this.state.wire19 & this.state.wire128;
        this.state.wire147 = this.state.wire128 ^ this.state.wire147;
        // wire118 = wire62 & ~((wire118 & ~wire7) ^ wire164) must read wire164, still wire54 &
        // ~wire46, before wire164 is reused for wire7 | wire32.
        this.state.wire118 = this.state.wire118 & ~this.state.wire7;
        this.state.wire118 = this.state.wire164 ^ this.state.wire118;
        this.state.wire118 = this.state.wire62 & ~this.state.wire118;
        // wire164 = wire7 | wire32 feeds wire128 = wire19 & ~wire164, which joins wire166 (wire5 &
        // ~wire32) and then wire92 under wire62. wire144 gains wire164, and wire164 gains wire19;
        // each result is then cleared wherever wire5 is clear, as wire5 & ~(...).
        this.state.wire164 = this.state.wire7 | this.state.wire32;
        this.state.wire128 = this.state.wire19 & ~this.state.wire164;
        this.state.wire166 = this.state.wire128 ^ this.state.wire166;
        this.state.wire92 = this.state.wire166 ^ this.state.wire92;
        this.state.wire92 = this.state.wire62 & ~this.state.wire92;
        this.state.wire144 = this.state.wire164 ^ this.state.wire144;
        this.state.wire144 = this.state.wire5 & ~this.state.wire144;
        this.state.wire164 = this.state.wire164 ^ this.state.wire19;
        this.state.wire164 = this.state.wire5 & ~this.state.wire164;
        // wire166 = wire32 & ~wire7 gives wire67 = wire32 & ~wire166, which equals wire32 & wire7.
        // For wire32 = 0b1100 and wire7 = 0b1010, these are 0b0100 and 0b1000. wire96 takes wire19
        // & wire166 before wire166 absorbs wire19.
        this.state.wire166 = this.state.wire32 & ~this.state.wire7;
        this.state.wire67 = this.state.wire32 & ~this.state.wire166;
        this.state.wire86 = this.state.wire67 ^ this.state.wire86;
        this.state.wire96 = this.state.wire19 & this.state.wire166;
        this.state.wire166 = this.state.wire166 ^ this.state.wire19;
        // After wire166 absorbs wire19, wire68 takes wire21 & ~(wire166 & ~wire5), while the final
        // wire166 becomes wire21 & ((wire166 & ~wire5) ^ wire128). wire152 absorbs the unmasked
        // wire166 in between, so wire166 is masked in place only after that read.
        this.state.wire68 = this.state.wire166 & ~this.state.wire5;
        this.state.wire68 = this.state.wire21 & ~this.state.wire68;
        this.state.wire152 = this.state.wire166 ^ this.state.wire152;
        this.state.wire166 = this.state.wire166 & ~this.state.wire5;
        this.state.wire166 = this.state.wire128 ^ this.state.wire166;
        this.state.wire166 = this.state.wire21 & this.state.wire166;
        // (wire19 & wire7) ^ wire7 leaves wire57 = wire7 & ~wire19. The round ends by setting
        // wire133 to wire43 ^ ((wire7 ^ wire32 ^ wire19) & wire5), with wire98 keeping wire7 ^
        // wire32.
        this.state.wire57 = this.state.wire19 & this.state.wire7;
        this.state.wire57 = this.state.wire7 ^ this.state.wire57;
        this.state.wire98 = this.state.wire7 ^ this.state.wire32;
        this.state.wire133 = this.state.wire98 ^ this.state.wire19;
        this.state.wire133 = this.state.wire133 & this.state.wire5;
        this.state.wire133 = this.state.wire43 ^ this.state.wire133;
    }
}
