/*
 * Rewrites numbered fields of a CipherState object in place through one fixed, straight-line
 * sequence of AND, OR, XOR and AND-NOT assignments, so each bit position is computed independently
 * of the others. The constructor binds an instance to one CipherState, and each transform call
 * changes only that object and returns nothing. Fields take turns as inputs, scratch values and
 * results: a field is often read by several terms and then overwritten with an unrelated value.
 * Many groups end by XORing a built term into a field that a later group reads as a mask. Every
 * statement depends on the exact state left by the ones before it, so reordering, merging or
 * dropping statements changes the result.
 */
package com.lorrivel;

/**
 * One stage of a bitsliced boolean circuit that updates the shared cipher state in place.
 * The byte arrays are not read or written by this stage.
 */
final class BitslicedPermutation2 implements BlockTransform {
    /**
     * Every statement in transform reads and writes through this one reference with no local
     * copies, so each assignment is seen by the very next statement and all changes remain in the
     * object after the method returns.
     */
    private final CipherState state;

    /**
     * Stores the given CipherState without a null check; a null argument is accepted here but
     * makes transform throw NullPointerException at its first field access. Two instances built on
     * the same CipherState change the same fields, so the order in which their transform calls run
     * decides the result.
     */
    BitslicedPermutation2(CipherState state) {
        this.state = state;
    }

    /**
     * The only effect is the rewrite of the state fields, so the arrays may be anything, including
     * null, without an exception from this method. A second call applies the whole sequence again
     * to the already rewritten fields. Fields are read and written without synchronization, so
     * calls on one CipherState must not overlap across threads.
     */
    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // Each bit of slice166 becomes slice62 AND NOT (slice133 XOR old slice166). For one bit
        // with slice133=1 and slice166=1 the XOR is 0, so the result is slice62's bit; with
        // slice133=1 and slice166=0 the result is 0 whatever slice62 is.
        state.slice166 = state.slice133 ^ state.slice166;
        state.slice166 = state.slice62 & ~state.slice166;
        // Each XOR uses the value the line before just wrote: slice96 takes slice98, slice164
        // takes the new slice96, and slice68 takes the new slice164, so slice68 ends as the XOR of
        // its old value with old slice164, old slice96 and slice98.
        state.slice96 = state.slice98 ^ state.slice96;
        state.slice164 = state.slice96 ^ state.slice164;
        state.slice68 = state.slice164 ^ state.slice68;

        // slice84 absorbs the masked slice166 XOR the new slice68 and is then read by most terms
        // of this first group, so it must be updated before slice150 and the rest read it. Once
        // absorbed, slice166 and slice68 are free for reuse.
        state.slice166 = state.slice68 ^ state.slice166;
        state.slice84 = state.slice166 ^ state.slice84;

        state.slice150 = state.slice84 ^ state.slice150;
        state.slice166 = state.slice29 | state.slice150;
        state.slice68 = state.slice37 ^ state.slice84;
        state.slice151 = state.slice68 ^ state.slice151;
        state.slice151 = state.slice151 & ~state.slice29;
        // (slice13 OR slice68) XOR slice68 equals slice13 AND NOT slice68: slice13=1, slice68=0
        // gives 1; both 1 gives 1 XOR 1 = 0. The result is then ORed with slice29.
        state.slice164 = state.slice13 | state.slice68;
        state.slice164 = state.slice68 ^ state.slice164;
        state.slice164 = state.slice29 | state.slice164;
        // slice96 = slice37 AND NOT slice84, so slice96 OR slice84 equals slice37 OR slice84;
        // masking by NOT slice13 and XORing slice84 gives slice133. With slice37=1, slice84=0,
        // slice13=0 the result is 1; with slice84=1, slice13=0 it is 1 XOR 1 = 0.
        state.slice96 = state.slice37 & ~state.slice84;
        state.slice133 = state.slice96 | state.slice84;
        state.slice133 = state.slice133 & ~state.slice13;
        state.slice133 = state.slice84 ^ state.slice133;
        state.slice125 = state.slice96 ^ state.slice125;

        state.slice164 = state.slice125 ^ state.slice164;

        state.slice125 = state.slice13 | state.slice96;
        state.slice125 = state.slice84 ^ state.slice125;
        state.slice125 = state.slice29 & state.slice125;
        // Reads slice68 (slice37 XOR slice84) before slice68 is overwritten with slice29 OR
        // slice43 a few statements later.
        state.slice43 = state.slice96 & ~state.slice13;

        state.slice43 = state.slice68 ^ state.slice43;

        state.slice68 = state.slice29 | state.slice43;
        state.slice125 = state.slice43 ^ state.slice125;
        state.slice151 = state.slice43 ^ state.slice151;
        // Where slice10 is 0 the masked term is 0, so slice151 simply takes slice164 at those bit
        // positions.
        state.slice151 = state.slice10 & ~state.slice151;
        state.slice151 = state.slice164 ^ state.slice151;
        // slice151 is split by slice121: slice164 takes the AND first, then slice151 the OR in
        // place. Reversing the two would make slice164 read the OR result.
        state.slice164 = state.slice121 & state.slice151;
        state.slice151 = state.slice121 | state.slice151;
        // slice16 = slice125 XOR (slice10 AND NOT (slice150 XOR (slice29 OR slice43))) with
        // slice43 = slice37 OR slice84; where slice10 is 0, slice16 equals slice125.
        state.slice43 = state.slice37 | state.slice84;
        state.slice16 = state.slice29 | state.slice43;
        state.slice16 = state.slice150 ^ state.slice16;
        state.slice16 = state.slice10 & ~state.slice16;
        state.slice16 = state.slice125 ^ state.slice16;
        state.slice125 = state.slice43 ^ state.slice13;

        state.slice68 = state.slice125 ^ state.slice68;

        // No earlier statement writes slice90, so this reads the value the state held on entry.
        state.slice90 = state.slice43 ^ state.slice90;
        state.slice90 = state.slice90 & ~state.slice29;

        state.slice43 = state.slice84 & ~state.slice37;

        state.slice125 = state.slice43 & ~state.slice13;

        state.slice125 = state.slice96 ^ state.slice125;
        state.slice166 = state.slice125 ^ state.slice166;
        state.slice166 = state.slice10 & state.slice166;
        // With slice43 = slice84 AND NOT slice37, slice84 AND NOT slice43 equals slice84 AND
        // slice37: slice84=1, slice37=0 makes slice43 1 and the result 0; both 1 makes slice43 0
        // and the result 1. That value is then ORed with slice13.
        state.slice43 = state.slice84 & ~state.slice43;
        state.slice43 = state.slice13 | state.slice43;
        state.slice90 = state.slice43 ^ state.slice90;
        state.slice90 = state.slice10 & state.slice90;
        state.slice90 = state.slice68 ^ state.slice90;

        // slice164 receives its last update here (slice90, then slice62); later groups read it as
        // a mask together with slice54, slice30, slice93 and others.
        state.slice164 = state.slice90 ^ state.slice164;

        state.slice164 = state.slice164 ^ state.slice62;

        // slice108 is touched only here: its state value is XORed with slice151, which now holds
        // slice90 XOR (slice121 OR slice151).
        state.slice151 = state.slice90 ^ state.slice151;
        state.slice108 = state.slice151 ^ state.slice108;
        state.slice151 = state.slice13 | state.slice84;
        state.slice151 = state.slice84 ^ state.slice151;
        state.slice151 = state.slice29 | state.slice151;
        state.slice151 = state.slice133 ^ state.slice151;
        // slice166 is split by slice121 into an AND form and an OR form, each XORed with slice16.
        // The AND form reaches slice149 before slice166 is overwritten by the OR form, which
        // reaches slice34, a main input of later groups.
        state.slice166 = state.slice151 ^ state.slice166;
        state.slice151 = state.slice121 & state.slice166;
        state.slice151 = state.slice16 ^ state.slice151;
        state.slice149 = state.slice151 ^ state.slice149;
        state.slice166 = state.slice121 | state.slice166;
        state.slice166 = state.slice16 ^ state.slice166;
        state.slice34 = state.slice166 ^ state.slice34;
        // Uses the old slice98 and old slice128 before slice128 is replaced by slice7 AND slice32
        // in the next statement.
        state.slice98 = state.slice98 & ~state.slice5;
        state.slice98 = state.slice128 ^ state.slice98;
        state.slice128 = state.slice7 & state.slice32;
        state.slice165 = state.slice128 ^ state.slice165;
        state.slice144 = state.slice165 ^ state.slice144;
        state.slice144 = state.slice21 & state.slice144;
        state.slice144 = state.slice98 ^ state.slice144;
        state.slice144 = state.slice144 & state.slice62;
        // slice57 = slice98 XOR (slice21 AND NOT (slice86 XOR (slice5 AND slice128))) with the new
        // slice98; the result flows through slice92 into slice41, which masks the next four
        // updates.
        state.slice98 = state.slice5 & ~state.slice128;
        state.slice98 = state.slice57 ^ state.slice98;
        state.slice57 = state.slice5 & state.slice128;
        state.slice57 = state.slice86 ^ state.slice57;
        state.slice57 = state.slice21 & ~state.slice57;
        state.slice57 = state.slice98 ^ state.slice57;
        state.slice92 = state.slice57 ^ state.slice92;
        state.slice41 = state.slice92 ^ state.slice41;
        // Four updates of one shape follow: slice49, slice79, slice159 and slice76 are each
        // replaced by slice41 AND (or AND NOT) their old value, XORed with another field; three of
        // them are folded into slice36, slice105 and slice1.
        state.slice49 = state.slice41 & ~state.slice49;
        state.slice49 = state.slice91 ^ state.slice49;
        state.slice36 = state.slice49 ^ state.slice36;
        state.slice79 = state.slice41 & state.slice79;
        state.slice79 = state.slice163 ^ state.slice79;
        state.slice105 = state.slice79 ^ state.slice105;
        state.slice159 = state.slice41 & ~state.slice159;
        state.slice159 = state.slice59 ^ state.slice159;
        state.slice1 = state.slice159 ^ state.slice1;
        state.slice76 = state.slice41 & ~state.slice76;
        state.slice76 = state.slice142 ^ state.slice76;

        // Uses slice7 as it stands before slice7 is rebuilt in a later group, so moving this
        // statement would change slice76.
        state.slice76 = state.slice76 ^ state.slice7;

        state.slice128 = state.slice5 & ~state.slice128;
        state.slice128 = state.slice147 ^ state.slice128;
        state.slice128 = state.slice21 & ~state.slice128;
        state.slice128 = state.slice152 ^ state.slice128;
        state.slice144 = state.slice128 ^ state.slice144;
        state.slice31 = state.slice144 ^ state.slice31;
        // slice144 becomes slice39 XOR the new slice31. (slice47 AND slice144) XOR slice144 equals
        // slice144 AND NOT slice47, and (slice47 AND NOT slice144) XOR slice144 equals slice47 OR
        // slice144; with slice47=1, slice144=0 that gives slice147=0 and slice142=1.
        state.slice144 = state.slice39 ^ state.slice31;
        state.slice152 = state.slice47 & ~state.slice144;
        state.slice147 = state.slice47 & state.slice144;
        state.slice147 = state.slice144 ^ state.slice147;
        state.slice142 = state.slice47 & ~state.slice144;
        state.slice142 = state.slice144 ^ state.slice142;
        // slice144 takes slice55 AND NOT slice142 before slice142 is XORed with slice55 in place.
        state.slice144 = state.slice55 & ~state.slice142;
        state.slice142 = state.slice142 ^ state.slice55;
        state.slice159 = state.slice31 & ~state.slice39;
        state.slice116 = state.slice159 ^ state.slice116;
        state.slice59 = state.slice55 & ~state.slice116;
        // Since slice159 = slice31 AND NOT slice39, slice31 AND NOT slice159 equals slice31 AND
        // slice39: slice31=1, slice39=0 makes slice159 1 and this 0. slice163 reads this value
        // before slice79 is replaced by slice47 AND NOT it.
        state.slice79 = state.slice31 & ~state.slice159;
        state.slice163 = state.slice47 & ~state.slice79;
        state.slice163 = state.slice31 ^ state.slice163;
        state.slice79 = state.slice47 & ~state.slice79;
        // slice49, slice91 and slice92 all get slice47 AND NOT slice31 but are then changed by
        // different steps (slice49 with slice57, slice91 with slice39 and slice55, slice92 with
        // slice49), so they act as separate variables.
        state.slice49 = state.slice47 & ~state.slice31;
        state.slice91 = state.slice47 & ~state.slice31;
        state.slice91 = state.slice39 ^ state.slice91;
        state.slice91 = state.slice55 | state.slice91;

        state.slice92 = state.slice47 & ~state.slice31;

        state.slice57 = state.slice39 & state.slice31;

        state.slice98 = state.slice57 & ~state.slice55;
        state.slice98 = state.slice152 ^ state.slice98;
        state.slice98 = state.slice63 | state.slice98;
        state.slice49 = state.slice57 ^ state.slice49;
        state.slice86 = state.slice49 & ~state.slice55;
        state.slice86 = state.slice116 ^ state.slice86;

        state.slice86 = state.slice86 & ~state.slice63;

        // Reads slice69 as held on entry and slice59 as slice55 AND NOT slice116, before the next
        // statements reassign both; the result is masked by NOT slice63 and then by slice89.
        state.slice49 = state.slice49 & state.slice55;
        state.slice49 = state.slice69 ^ state.slice49;
        state.slice49 = state.slice49 & ~state.slice63;
        state.slice49 = state.slice59 ^ state.slice49;
        state.slice49 = state.slice89 & state.slice49;
        state.slice59 = state.slice47 & state.slice57;
        state.slice59 = state.slice39 ^ state.slice59;
        // slice69 and slice59 both receive slice59 AND slice55; slice69 must come first because
        // the next statement overwrites slice59 in place. Later slice69 absorbs slice79 and
        // slice59 absorbs slice104.
        state.slice69 = state.slice59 & state.slice55;
        state.slice59 = state.slice59 & state.slice55;

        state.slice57 = state.slice47 & state.slice57;

        state.slice116 = state.slice39 & ~state.slice31;

        state.slice165 = state.slice55 & ~state.slice116;
        state.slice165 = state.slice147 ^ state.slice165;
        state.slice98 = state.slice165 ^ state.slice98;
        state.slice165 = state.slice47 & ~state.slice116;
        state.slice165 = state.slice159 ^ state.slice165;
        state.slice144 = state.slice165 ^ state.slice144;
        state.slice110 = state.slice144 ^ state.slice110;
        state.slice49 = state.slice110 ^ state.slice49;
        state.slice56 = state.slice49 ^ state.slice56;
        // slice116 narrows to slice47 AND slice116 only after both slice165 terms have read it;
        // slice49 is then reset to slice31 OR slice39 for the following terms.
        state.slice116 = state.slice47 & state.slice116;
        state.slice49 = state.slice31 | state.slice39;

        state.slice79 = state.slice49 ^ state.slice79;

        state.slice91 = state.slice79 ^ state.slice91;

        // slice91 ends as slice142 XOR (slice63 OR (slice91 XOR slice79)); where slice63 is 1 the
        // OR is 1, so slice91 is the complement of slice142 at that bit.
        state.slice91 = state.slice63 | state.slice91;
        state.slice91 = state.slice142 ^ state.slice91;

        state.slice69 = state.slice79 ^ state.slice69;

        state.slice79 = state.slice47 & ~state.slice49;
        state.slice79 = state.slice79 & state.slice55;
        state.slice79 = state.slice116 ^ state.slice79;

        // slice86 becomes slice5 XOR slice98 XOR (slice89 AND NOT (slice86 XOR slice79)); slice98
        // then needs this final slice86 and the slice76 from the slice41 group.
        state.slice86 = state.slice79 ^ state.slice86;

        state.slice86 = state.slice89 & ~state.slice86;

        state.slice86 = state.slice98 ^ state.slice86;
        state.slice86 = state.slice86 ^ state.slice5;

        state.slice98 = state.slice86 & ~state.slice76;

        // slice104 absorbs slice49 and passes into slice59 before slice104 is rebuilt as slice159
        // XOR (slice47 AND NOT slice49).
        state.slice104 = state.slice49 ^ state.slice104;
        state.slice59 = state.slice104 ^ state.slice59;
        state.slice104 = state.slice47 & ~state.slice49;
        state.slice104 = state.slice159 ^ state.slice104;
        state.slice57 = state.slice49 ^ state.slice57;
        state.slice57 = state.slice55 & ~state.slice57;
        state.slice57 = state.slice152 ^ state.slice57;

        state.slice92 = state.slice49 ^ state.slice92;

        // The XOR-updated slice92 is read twice, by slice49 and by its own in-place AND NOT with
        // slice55, so both see the same value; this chain ends in slice2.
        state.slice49 = state.slice55 & ~state.slice92;
        state.slice49 = state.slice163 ^ state.slice49;
        state.slice49 = state.slice63 | state.slice49;
        state.slice49 = state.slice57 ^ state.slice49;
        state.slice49 = state.slice89 & state.slice49;
        state.slice92 = state.slice55 & ~state.slice92;
        state.slice92 = state.slice104 ^ state.slice92;
        state.slice92 = state.slice92 & ~state.slice63;
        state.slice92 = state.slice59 ^ state.slice92;
        state.slice92 = state.slice89 & ~state.slice92;
        state.slice92 = state.slice91 ^ state.slice92;
        state.slice2 = state.slice92 ^ state.slice2;
        state.slice92 = state.slice55 & state.slice31;
        state.slice92 = state.slice147 ^ state.slice92;
        state.slice92 = state.slice63 | state.slice92;
        state.slice92 = state.slice69 ^ state.slice92;

        state.slice49 = state.slice92 ^ state.slice49;

        state.slice124 = state.slice49 ^ state.slice124;
        // slice35 reads slice7 and slice52 before either is rebuilt; the result flows through
        // slice118 into slice61, which masks or selects most terms up to the slice3 group.
        state.slice35 = state.slice7 | state.slice35;
        state.slice35 = state.slice52 ^ state.slice35;
        state.slice118 = state.slice35 ^ state.slice118;
        state.slice61 = state.slice118 ^ state.slice61;
        // (slice61 OR slice23) XOR slice23 equals slice61 AND NOT slice23, so slice118 = slice61
        // XOR (slice8 AND slice61 AND NOT slice23); slice61=1, slice23=0, slice8=1 gives 0, and
        // slice8=0 leaves 1.
        state.slice118 = state.slice61 | state.slice23;
        state.slice118 = state.slice23 ^ state.slice118;
        state.slice118 = state.slice8 & state.slice118;
        state.slice118 = state.slice61 ^ state.slice118;
        state.slice35 = state.slice64 & ~state.slice61;
        state.slice35 = state.slice18 ^ state.slice35;

        // slice52 = slice64 XOR (slice29 AND NOT slice61) is split by slice53 into slice49 (AND)
        // and slice92 (AND NOT).
        state.slice52 = state.slice29 & ~state.slice61;
        state.slice52 = state.slice64 ^ state.slice52;

        state.slice49 = state.slice53 & state.slice52;

        state.slice92 = state.slice53 & ~state.slice52;

        // slice69 = slice23 AND NOT (slice64 AND NOT slice61 AND NOT slice53) is 1 only where
        // slice23 is 1 and not all of slice64=1, slice61=0, slice53=0 hold.
        state.slice69 = state.slice64 & ~state.slice61;
        state.slice69 = state.slice69 & ~state.slice53;
        state.slice69 = state.slice23 & ~state.slice69;
        state.slice147 = state.slice39 & ~state.slice61;
        state.slice147 = state.slice147 & ~state.slice31;
        state.slice91 = state.slice61 | state.slice138;
        state.slice91 = state.slice126 ^ state.slice91;
        state.slice59 = state.slice65 & ~state.slice61;
        state.slice59 = state.slice137 ^ state.slice59;
        state.slice59 = state.slice8 & ~state.slice59;
        state.slice104 = state.slice18 & ~state.slice61;
        state.slice104 = state.slice37 ^ state.slice104;
        state.slice104 = state.slice53 & ~state.slice104;
        state.slice104 = state.slice35 ^ state.slice104;
        state.slice104 = state.slice23 & state.slice104;

        state.slice35 = state.slice61 | state.slice37;

        state.slice35 = state.slice6 ^ state.slice35;

        state.slice49 = state.slice35 ^ state.slice49;

        state.slice35 = state.slice64 & ~state.slice61;

        state.slice35 = state.slice37 ^ state.slice35;

        state.slice35 = state.slice53 & ~state.slice35;

        // Reads slice65 and slice141 before both are reassigned below.
        state.slice57 = state.slice39 & ~state.slice61;
        state.slice57 = state.slice65 ^ state.slice57;
        state.slice57 = state.slice57 & state.slice8;
        state.slice57 = state.slice141 ^ state.slice57;
        // slice163 reads slice65 (slice23 XOR (slice61 OR slice126)) through slice8 OR slice65
        // before slice65 is masked in place by NOT slice8.
        state.slice65 = state.slice61 | state.slice126;
        state.slice65 = state.slice23 ^ state.slice65;
        state.slice163 = state.slice8 | state.slice65;
        state.slice163 = state.slice141 ^ state.slice163;
        state.slice163 = state.slice163 & ~state.slice31;
        state.slice65 = state.slice65 & ~state.slice8;
        state.slice138 = state.slice138 & ~state.slice61;
        state.slice138 = state.slice39 ^ state.slice138;
        state.slice138 = state.slice8 & ~state.slice138;
        state.slice138 = state.slice91 ^ state.slice138;
        state.slice138 = state.slice31 | state.slice138;
        // slice91 and then slice143 read the slice143 value held on entry; slice143 is updated in
        // place, so slice91 must take it first.
        state.slice91 = state.slice61 | state.slice143;
        state.slice91 = state.slice64 ^ state.slice91;
        state.slice152 = state.slice37 ^ state.slice61;

        state.slice48 = state.slice61 | state.slice48;

        state.slice48 = state.slice23 ^ state.slice48;

        state.slice143 = state.slice61 | state.slice143;
        state.slice143 = state.slice18 ^ state.slice143;
        state.slice92 = state.slice143 ^ state.slice92;
        // (slice141 AND NOT slice61) XOR slice141 equals slice141 AND slice61: slice141=1,
        // slice61=0 gives 1 XOR 1 = 0, and slice61=1 gives 0 XOR 1 = 1.
        state.slice143 = state.slice141 & ~state.slice61;
        state.slice143 = state.slice141 ^ state.slice143;
        state.slice143 = state.slice143 & ~state.slice8;
        state.slice143 = state.slice31 | state.slice143;
        // Reads slice27 as held on entry, before slice27 is reset to slice29 XOR slice61 below.
        state.slice159 = state.slice29 & ~state.slice61;
        state.slice159 = state.slice27 ^ state.slice159;
        state.slice159 = state.slice53 & ~state.slice159;

        state.slice27 = state.slice29 ^ state.slice61;

        state.slice80 = state.slice27 ^ state.slice80;

        state.slice104 = state.slice80 ^ state.slice104;

        // slice141 = slice12 OR (slice48 XOR (slice31 OR (slice73 XOR (slice61 OR slice141))));
        // where slice12 is 1 the result is 1 regardless of the rest.
        state.slice141 = state.slice61 | state.slice141;
        state.slice141 = state.slice73 ^ state.slice141;
        state.slice141 = state.slice31 | state.slice141;
        state.slice141 = state.slice48 ^ state.slice141;
        state.slice141 = state.slice12 | state.slice141;
        // slice137 is XORed with slice61 in place and carried through slice59 and slice138 into
        // slice141, which lands in slice50; slice50 and slice34 then drive the next terms.
        state.slice106 = state.slice106 & ~state.slice61;
        state.slice106 = state.slice37 ^ state.slice106;
        state.slice106 = state.slice53 & ~state.slice106;
        state.slice106 = state.slice152 ^ state.slice106;
        state.slice137 = state.slice137 ^ state.slice61;
        state.slice59 = state.slice137 ^ state.slice59;
        state.slice138 = state.slice59 ^ state.slice138;
        state.slice141 = state.slice138 ^ state.slice141;
        state.slice50 = state.slice141 ^ state.slice50;

        // slice141, slice138 and slice59 all get slice50 OR slice34 and diverge later: slice59
        // absorbs slice3, slice141 absorbs slice142 AND NOT slice3, and slice138 absorbs slice34
        // AND slice3.
        state.slice141 = state.slice50 | state.slice34;

        state.slice138 = state.slice50 | state.slice34;

        state.slice59 = state.slice50 | state.slice34;

        state.slice137 = state.slice34 & ~state.slice50;
        state.slice78 = state.slice78 ^ state.slice61;
        state.slice152 = state.slice53 & state.slice78;
        state.slice152 = state.slice91 ^ state.slice152;
        // (slice23 AND NOT slice152) XOR slice152 equals slice23 OR slice152, since the two parts
        // share no bits; it is then masked by NOT slice45.
        state.slice91 = state.slice23 & ~state.slice152;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice91 = state.slice91 & ~state.slice45;
        state.slice152 = state.slice53 & state.slice78;
        state.slice152 = state.slice27 ^ state.slice152;
        state.slice152 = state.slice23 & state.slice152;
        state.slice152 = state.slice106 ^ state.slice152;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice4 = state.slice91 ^ state.slice4;

        state.slice78 = state.slice78 | state.slice53;

        state.slice78 = state.slice23 & ~state.slice78;

        state.slice91 = state.slice61 | state.slice126;
        state.slice91 = state.slice91 & ~state.slice31;
        state.slice91 = state.slice118 ^ state.slice91;
        state.slice91 = state.slice91 & ~state.slice12;
        state.slice118 = state.slice61 | state.slice64;
        state.slice118 = state.slice29 ^ state.slice118;
        state.slice35 = state.slice118 ^ state.slice35;
        state.slice69 = state.slice35 ^ state.slice69;
        state.slice93 = state.slice118 ^ state.slice93;
        state.slice93 = state.slice23 & ~state.slice93;
        state.slice93 = state.slice92 ^ state.slice93;

        // (slice61 OR slice126) XOR slice126 equals slice61 AND NOT slice126, folded into slice147
        // (slice39 AND NOT slice61 AND NOT slice31) before the OR with slice12.
        state.slice92 = state.slice61 | state.slice126;

        state.slice92 = state.slice126 ^ state.slice92;

        state.slice147 = state.slice92 ^ state.slice147;
        state.slice147 = state.slice147 | state.slice12;

        // The chain builds slice104 XOR (slice45 OR (slice37 XOR (slice23 AND NOT (slice18 XOR
        // (slice53 AND NOT (slice61 OR slice29)))))) and folds it into slice9.
        state.slice92 = state.slice61 | state.slice29;

        state.slice92 = state.slice53 & ~state.slice92;

        state.slice92 = state.slice18 ^ state.slice92;

        state.slice92 = state.slice23 & ~state.slice92;

        state.slice92 = state.slice37 ^ state.slice92;

        state.slice92 = state.slice92 | state.slice45;
        state.slice92 = state.slice104 ^ state.slice92;
        state.slice9 = state.slice92 ^ state.slice9;
        state.slice92 = state.slice1 & ~state.slice9;
        state.slice104 = state.slice9 ^ state.slice1;
        state.slice18 = state.slice53 & ~state.slice61;
        state.slice18 = state.slice52 ^ state.slice18;
        state.slice78 = state.slice18 ^ state.slice78;
        state.slice78 = state.slice45 | state.slice78;
        state.slice78 = state.slice69 ^ state.slice78;
        state.slice3 = state.slice78 ^ state.slice3;
        // slice3, slice34 and slice50 now seed many derived terms; slice18, slice52 and slice118
        // each get slice69 AND NOT slice50, with slice69 = slice3 AND NOT slice34, before slice52
        // and slice118 change separately.
        state.slice78 = state.slice3 & ~state.slice50;
        state.slice69 = state.slice3 & ~state.slice34;
        state.slice18 = state.slice69 & ~state.slice50;
        state.slice52 = state.slice69 & ~state.slice50;
        state.slice118 = state.slice69 & ~state.slice50;
        // (slice50 OR slice3) XOR slice3 equals slice50 AND NOT slice3: slice50=1, slice3=0 gives
        // 1; slice3=1 gives 1 XOR 1 = 0.
        state.slice35 = state.slice50 | state.slice3;

        state.slice35 = state.slice3 ^ state.slice35;

        state.slice152 = state.slice34 ^ state.slice3;
        state.slice106 = state.slice152 & ~state.slice50;
        state.slice78 = state.slice152 ^ state.slice78;
        state.slice27 = state.slice152 & ~state.slice50;
        state.slice152 = state.slice50 | state.slice152;
        state.slice152 = state.slice34 ^ state.slice152;
        state.slice59 = state.slice3 ^ state.slice59;
        state.slice73 = state.slice50 | state.slice3;
        state.slice73 = state.slice69 ^ state.slice73;

        state.slice80 = state.slice3 ^ state.slice50;

        state.slice79 = state.slice3 & ~state.slice50;
        state.slice116 = state.slice3 & ~state.slice50;
        // slice142 = slice34 OR slice3, so slice142 AND NOT slice3 equals slice34 AND NOT slice3.
        // slice110 reads the old slice69 before slice69 is overwritten twice.
        state.slice142 = state.slice34 | state.slice3;
        state.slice137 = state.slice142 ^ state.slice137;
        state.slice110 = state.slice50 | state.slice142;
        state.slice110 = state.slice69 ^ state.slice110;
        state.slice118 = state.slice142 ^ state.slice118;
        state.slice116 = state.slice142 ^ state.slice116;
        state.slice69 = state.slice142 & ~state.slice3;
        state.slice141 = state.slice69 ^ state.slice141;
        state.slice69 = state.slice50 | state.slice142;

        // slice165 takes three roles in turn (slice34 AND NOT slice3, then slice34 AND slice3,
        // then slice3 AND NOT that, which equals slice3 AND NOT slice34); each value is consumed
        // before the next assignment.
        state.slice144 = state.slice50 | state.slice3;
        state.slice165 = state.slice34 & ~state.slice3;
        state.slice166 = state.slice165 & ~state.slice50;
        state.slice166 = state.slice34 ^ state.slice166;
        state.slice79 = state.slice165 ^ state.slice79;
        state.slice16 = state.slice165 & ~state.slice50;
        state.slice16 = state.slice142 ^ state.slice16;
        state.slice27 = state.slice165 ^ state.slice27;
        state.slice165 = state.slice34 & state.slice3;
        state.slice106 = state.slice165 ^ state.slice106;
        state.slice138 = state.slice165 ^ state.slice138;
        state.slice52 = state.slice165 ^ state.slice52;
        state.slice151 = state.slice50 | state.slice165;
        state.slice151 = state.slice34 ^ state.slice151;
        state.slice165 = state.slice3 & ~state.slice165;
        state.slice133 = state.slice126 & ~state.slice61;
        state.slice133 = state.slice39 ^ state.slice133;
        state.slice111 = state.slice133 ^ state.slice111;
        state.slice111 = state.slice111 & ~state.slice31;
        state.slice111 = state.slice57 ^ state.slice111;
        state.slice111 = state.slice12 | state.slice111;
        state.slice65 = state.slice133 ^ state.slice65;
        state.slice163 = state.slice65 ^ state.slice163;
        state.slice147 = state.slice163 ^ state.slice147;
        state.slice122 = state.slice147 ^ state.slice122;

        // The new slice122 masks slice3 and slice56; this slice147 is read by the slice14 step and
        // the slice0 terms.
        state.slice147 = state.slice3 & ~state.slice122;

        state.slice163 = state.slice56 & ~state.slice122;
        // slice159 folds in slice6, slice23, slice49, slice45, slice93 and slice19, reading
        // slice19 before it is rebuilt in the slice154 terms.
        state.slice6 = state.slice6 & ~state.slice61;
        state.slice6 = state.slice64 ^ state.slice6;
        state.slice159 = state.slice6 ^ state.slice159;
        state.slice159 = state.slice23 & state.slice159;
        state.slice159 = state.slice49 ^ state.slice159;
        state.slice159 = state.slice45 | state.slice159;
        state.slice159 = state.slice93 ^ state.slice159;
        state.slice159 = state.slice159 ^ state.slice19;
        state.slice93 = state.slice76 | state.slice159;
        state.slice49 = state.slice159 & ~state.slice76;
        state.slice6 = state.slice86 | state.slice159;
        // slice126 AND NOT slice61 AND NOT slice8 shares no bit with slice61, so XORing slice61
        // acts as OR: slice61=0, slice8=0 gives slice126, slice61=1 gives 1. The value then passes
        // via slice91 into slice32.
        state.slice126 = state.slice126 & ~state.slice61;
        state.slice126 = state.slice126 & ~state.slice8;
        state.slice126 = state.slice61 ^ state.slice126;
        state.slice126 = state.slice31 | state.slice126;
        state.slice126 = state.slice103 ^ state.slice126;
        state.slice91 = state.slice126 ^ state.slice91;
        state.slice32 = state.slice91 ^ state.slice32;
        state.slice91 = state.slice39 & ~state.slice61;
        state.slice91 = state.slice23 ^ state.slice91;
        state.slice91 = state.slice91 & ~state.slice8;
        state.slice91 = state.slice48 ^ state.slice91;
        state.slice143 = state.slice91 ^ state.slice143;
        state.slice111 = state.slice143 ^ state.slice111;
        state.slice54 = state.slice111 ^ state.slice54;
        state.slice111 = state.slice54 | state.slice164;
        // slice155 reads slice7, slice11 and slice62 before each is rebuilt; through slice24 it
        // produces the selector of the following group.
        state.slice155 = state.slice155 & ~state.slice7;
        state.slice155 = state.slice11 ^ state.slice155;
        state.slice155 = state.slice62 & state.slice155;
        state.slice155 = state.slice66 ^ state.slice155;
        state.slice24 = state.slice155 ^ state.slice24;
        state.slice155 = state.slice148 ^ state.slice24;

        // slice66 = slice24 AND NOT slice134 splits slice89: slice11 takes the AND first, as
        // slice66 is then overwritten in place with the AND NOT.
        state.slice66 = state.slice24 & ~state.slice134;

        state.slice11 = state.slice89 & state.slice66;
        state.slice66 = state.slice89 & ~state.slice66;
        state.slice66 = state.slice157 ^ state.slice66;
        state.slice66 = state.slice112 & state.slice66;
        state.slice143 = state.slice24 & ~state.slice115;
        state.slice143 = state.slice134 ^ state.slice143;
        state.slice143 = state.slice89 & state.slice143;

        state.slice91 = state.slice24 & ~state.slice134;
        state.slice91 = state.slice115 ^ state.slice91;
        state.slice48 = state.slice89 & state.slice91;
        state.slice48 = state.slice155 ^ state.slice48;
        state.slice66 = state.slice48 ^ state.slice66;

        state.slice48 = state.slice89 | state.slice91;

        state.slice48 = state.slice112 & state.slice48;

        // slice126 and slice155 both get slice89 AND (slice81 XOR (slice24 AND slice134));
        // slice126 is next changed with slice148 and slice155 with slice64.
        state.slice155 = state.slice24 & state.slice134;
        state.slice155 = state.slice81 ^ state.slice155;
        state.slice126 = state.slice89 & state.slice155;

        state.slice155 = state.slice89 & state.slice155;

        state.slice103 = state.slice24 & state.slice134;

        state.slice103 = state.slice115 ^ state.slice103;
        state.slice103 = state.slice89 & ~state.slice103;
        // Reads slice81 before it is reset to slice157 XOR slice24; slice64 is rebuilt twice, and
        // the first value reaches slice155 before the second overwrites it.
        state.slice64 = state.slice24 & ~state.slice134;
        state.slice64 = state.slice81 ^ state.slice64;
        state.slice155 = state.slice64 ^ state.slice155;
        state.slice155 = state.slice112 & ~state.slice155;
        state.slice64 = state.slice24 & ~state.slice134;
        state.slice64 = state.slice157 ^ state.slice64;
        state.slice64 = state.slice89 & state.slice64;
        state.slice64 = state.slice112 & ~state.slice64;
        state.slice81 = state.slice157 ^ state.slice24;
        state.slice143 = state.slice81 ^ state.slice143;
        state.slice81 = state.slice81 & ~state.slice89;
        state.slice88 = state.slice24 & ~state.slice88;
        state.slice88 = state.slice157 ^ state.slice88;
        state.slice81 = state.slice88 ^ state.slice81;
        state.slice81 = state.slice112 & state.slice81;
        state.slice81 = state.slice143 ^ state.slice81;
        state.slice81 = state.slice63 | state.slice81;

        state.slice143 = state.slice134 ^ state.slice24;

        state.slice143 = state.slice89 & state.slice143;

        state.slice143 = state.slice88 ^ state.slice143;

        // Reads slice70 before slice70 is reassigned in the slice30 terms.
        state.slice88 = state.slice24 & ~state.slice70;
        state.slice11 = state.slice88 ^ state.slice11;
        state.slice155 = state.slice11 ^ state.slice155;

        state.slice155 = state.slice155 & state.slice63;

        state.slice148 = state.slice24 & ~state.slice148;

        state.slice148 = state.slice70 ^ state.slice148;
        state.slice139 = state.slice148 ^ state.slice139;
        state.slice139 = state.slice112 & ~state.slice139;
        state.slice139 = state.slice63 & ~state.slice139;
        state.slice139 = state.slice66 ^ state.slice139;

        state.slice40 = state.slice139 ^ state.slice40;

        state.slice126 = state.slice148 ^ state.slice126;
        state.slice126 = state.slice112 & state.slice126;
        state.slice126 = state.slice143 ^ state.slice126;
        state.slice126 = state.slice126 & state.slice63;
        // (slice24 AND slice134) XOR slice134 equals slice134 AND NOT slice24, so slice24=1 gives
        // 0 and slice24=0 gives slice134.
        state.slice143 = state.slice24 & state.slice134;
        state.slice143 = state.slice134 ^ state.slice143;
        state.slice143 = state.slice89 & ~state.slice143;
        state.slice143 = state.slice91 ^ state.slice143;
        state.slice64 = state.slice143 ^ state.slice64;
        state.slice126 = state.slice64 ^ state.slice126;
        state.slice30 = state.slice126 ^ state.slice30;
        // With slice126 = slice30 AND NOT slice9, slice30 AND NOT slice126 equals slice30 AND
        // slice9: slice30=1, slice9=0 gives 0; slice30=1, slice9=1 gives 1.
        state.slice126 = state.slice30 & ~state.slice9;
        state.slice143 = state.slice30 & ~state.slice126;
        state.slice143 = state.slice143 ^ state.slice1;

        state.slice91 = state.slice164 | state.slice30;
        state.slice148 = state.slice54 | state.slice91;
        state.slice139 = state.slice30 & ~state.slice164;
        state.slice66 = state.slice30 & ~state.slice139;
        state.slice70 = state.slice1 & ~state.slice30;
        // slice11 = slice30 AND slice9 is read by slice70, slice88 and slice133, then replaced by
        // slice9 AND NOT slice30 for slice57, slice88 and slice90, then replaced again.
        state.slice11 = state.slice30 & state.slice9;
        state.slice70 = state.slice11 ^ state.slice70;

        state.slice88 = state.slice1 & state.slice11;

        state.slice157 = state.slice164 ^ state.slice30;
        state.slice65 = state.slice1 & state.slice30;
        state.slice65 = state.slice126 ^ state.slice65;
        state.slice133 = state.slice1 & state.slice30;
        state.slice133 = state.slice11 ^ state.slice133;

        state.slice11 = state.slice9 & ~state.slice30;

        state.slice57 = state.slice11 | state.slice30;
        state.slice57 = state.slice57 ^ state.slice1;
        state.slice88 = state.slice11 ^ state.slice88;
        state.slice90 = state.slice1 & state.slice30;
        state.slice90 = state.slice11 ^ state.slice90;
        state.slice11 = state.slice1 & ~state.slice30;
        state.slice11 = state.slice126 ^ state.slice11;
        state.slice68 = state.slice1 & ~state.slice30;
        state.slice43 = state.slice164 & ~state.slice30;
        state.slice125 = state.slice30 | state.slice43;
        // With slice96 = slice9 XOR slice30, slice96 XOR (slice1 AND NOT slice96) equals slice96
        // OR slice1, and slice96 XOR (slice1 AND slice96) equals slice96 AND NOT slice1;
        // slice96=1, slice1=1 gives 1 and 0.
        state.slice96 = state.slice9 ^ state.slice30;
        state.slice150 = state.slice1 & ~state.slice96;
        state.slice150 = state.slice96 ^ state.slice150;
        state.slice87 = state.slice1 & state.slice96;
        state.slice87 = state.slice96 ^ state.slice87;

        state.slice68 = state.slice96 ^ state.slice68;

        state.slice146 = state.slice1 & state.slice96;
        state.slice146 = state.slice30 ^ state.slice146;
        state.slice113 = state.slice1 & state.slice30;

        state.slice113 = state.slice9 ^ state.slice113;

        state.slice127 = state.slice164 & state.slice30;
        state.slice81 = state.slice64 ^ state.slice81;

        state.slice26 = state.slice81 ^ state.slice26;

        state.slice85 = state.slice24 & state.slice85;

        state.slice85 = state.slice134 ^ state.slice85;
        state.slice103 = state.slice85 ^ state.slice103;
        state.slice48 = state.slice103 ^ state.slice48;
        state.slice155 = state.slice48 ^ state.slice155;
        state.slice14 = state.slice155 ^ state.slice14;

        state.slice147 = state.slice14 & ~state.slice147;

        // slice19 reads its own state value with slice7, slice5 and slice62 before they are
        // rebuilt; the chain ends in slice154, which selects most terms up to the slice0 update.
        state.slice19 = state.slice19 & state.slice7;
        state.slice19 = state.slice67 ^ state.slice19;
        state.slice19 = state.slice5 | state.slice19;
        state.slice102 = state.slice19 ^ state.slice102;
        state.slice102 = state.slice102 & ~state.slice62;
        state.slice102 = state.slice128 ^ state.slice102;
        state.slice154 = state.slice102 ^ state.slice154;
        state.slice102 = state.slice154 & ~state.slice161;
        state.slice128 = state.slice22 | state.slice102;
        state.slice102 = state.slice22 | state.slice102;
        state.slice94 = state.slice154 & state.slice94;
        state.slice94 = state.slice167 ^ state.slice94;
        state.slice94 = state.slice75 & ~state.slice94;
        // slice160 reads slice169 before it is rebuilt; (slice154 AND NOT slice161) XOR slice161
        // equals slice154 OR slice161, so slice169 = slice22 AND (slice154 OR slice161).
        state.slice160 = state.slice154 & ~state.slice160;
        state.slice160 = state.slice169 ^ state.slice160;
        state.slice169 = state.slice154 & ~state.slice161;
        state.slice169 = state.slice161 ^ state.slice169;
        state.slice169 = state.slice22 & state.slice169;
        state.slice100 = state.slice154 & ~state.slice100;
        state.slice100 = state.slice114 ^ state.slice100;
        state.slice100 = state.slice75 & ~state.slice100;
        state.slice153 = state.slice153 & ~state.slice154;
        state.slice114 = state.slice154 & ~state.slice22;
        state.slice167 = state.slice154 & state.slice161;
        state.slice19 = state.slice154 & ~state.slice77;
        state.slice19 = state.slice101 ^ state.slice19;
        state.slice5 = state.slice154 & state.slice156;
        state.slice5 = state.slice145 ^ state.slice5;
        state.slice5 = state.slice75 & ~state.slice5;
        state.slice28 = state.slice154 & ~state.slice28;
        state.slice28 = state.slice72 ^ state.slice28;
        state.slice28 = state.slice75 & ~state.slice28;
        state.slice28 = state.slice160 ^ state.slice28;
        // (slice154 AND slice161) XOR slice161 equals slice161 AND NOT slice154, so slice160 =
        // slice161 AND NOT slice154 AND NOT slice22; slice161=1, slice154=0, slice22=0 gives 1.
        state.slice160 = state.slice154 & state.slice161;
        state.slice160 = state.slice161 ^ state.slice160;
        state.slice160 = state.slice160 & ~state.slice22;
        state.slice72 = state.slice58 | state.slice154;
        state.slice72 = state.slice101 ^ state.slice72;
        state.slice5 = state.slice72 ^ state.slice5;
        state.slice72 = state.slice154 & state.slice101;
        state.slice72 = state.slice162 ^ state.slice72;
        state.slice72 = state.slice75 & state.slice72;
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = state.slice121 & ~state.slice72;
        state.slice72 = state.slice28 ^ state.slice72;
        state.slice46 = state.slice72 ^ state.slice46;
        state.slice99 = state.slice154 & ~state.slice99;
        state.slice99 = state.slice58 ^ state.slice99;
        state.slice99 = state.slice75 & state.slice99;
        state.slice99 = state.slice19 ^ state.slice99;
        state.slice130 = state.slice154 & ~state.slice130;
        state.slice130 = state.slice162 ^ state.slice130;
        state.slice94 = state.slice130 ^ state.slice94;
        state.slice156 = state.slice154 & state.slice156;
        state.slice156 = state.slice158 ^ state.slice156;
        state.slice156 = state.slice121 & ~state.slice156;
        state.slice156 = state.slice94 ^ state.slice156;
        state.slice0 = state.slice156 ^ state.slice0;

        // slice0 OR slice3 and slice0 XOR slice3 seed this group; slice158 AND NOT slice122 is
        // recomputed three times, each into a field that then changes differently.
        state.slice156 = state.slice0 | state.slice3;

        state.slice94 = state.slice0 & ~state.slice122;
        state.slice158 = state.slice0 ^ state.slice3;

        state.slice130 = state.slice158 & ~state.slice122;

        state.slice130 = state.slice0 ^ state.slice130;
        state.slice130 = state.slice14 & ~state.slice130;

        state.slice162 = state.slice158 & ~state.slice122;

        state.slice162 = state.slice156 ^ state.slice162;
        state.slice162 = state.slice14 & ~state.slice162;

        state.slice156 = state.slice158 & ~state.slice122;

        state.slice156 = state.slice3 ^ state.slice156;
        state.slice147 = state.slice156 ^ state.slice147;
        state.slice94 = state.slice158 ^ state.slice94;
        state.slice94 = state.slice14 & state.slice94;

        state.slice156 = state.slice122 | state.slice158;

        state.slice156 = state.slice0 ^ state.slice156;

        state.slice162 = state.slice156 ^ state.slice162;

        // (slice122 OR slice158) XOR slice158 equals slice122 AND NOT slice158; slice14 then
        // splits it, slice158 taking the AND before slice156 is overwritten in place.
        state.slice156 = state.slice122 | state.slice158;

        state.slice156 = state.slice158 ^ state.slice156;

        state.slice158 = state.slice156 & state.slice14;
        state.slice156 = state.slice156 & ~state.slice14;

        // slice19 = slice3 AND NOT slice0 and, later, slice94 = slice0 AND NOT slice3; with
        // slice3=1, slice0=0 the first is 1 and the second 0.
        state.slice19 = state.slice3 & ~state.slice0;

        state.slice58 = state.slice122 | state.slice19;

        state.slice72 = state.slice14 & ~state.slice19;

        state.slice158 = state.slice19 ^ state.slice158;
        state.slice158 = state.slice36 | state.slice158;

        state.slice28 = state.slice19 & ~state.slice122;

        state.slice123 = state.slice122 | state.slice0;

        state.slice145 = state.slice3 & state.slice0;
        state.slice123 = state.slice145 ^ state.slice123;
        state.slice94 = state.slice123 ^ state.slice94;
        state.slice158 = state.slice94 ^ state.slice158;

        state.slice94 = state.slice0 & ~state.slice3;

        // slice72 is finished and split by slice124: slice162 takes the AND first, then slice72
        // keeps the AND NOT in place.
        state.slice123 = state.slice94 & ~state.slice122;
        state.slice123 = state.slice19 ^ state.slice123;
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = state.slice36 | state.slice72;
        state.slice72 = state.slice162 ^ state.slice72;
        state.slice162 = state.slice72 & state.slice124;
        state.slice72 = state.slice72 & ~state.slice124;

        state.slice123 = state.slice14 & ~state.slice94;

        state.slice123 = state.slice28 ^ state.slice123;

        state.slice123 = state.slice123 & ~state.slice36;

        state.slice58 = state.slice94 ^ state.slice58;

        state.slice130 = state.slice58 ^ state.slice130;
        state.slice123 = state.slice130 ^ state.slice123;
        // slice130 reads slice123 before slice123 is ANDed with slice124, so this order fixes what
        // reaches slice17.
        state.slice130 = state.slice124 | state.slice123;

        state.slice130 = state.slice158 ^ state.slice130;

        state.slice17 = state.slice130 ^ state.slice17;
        state.slice123 = state.slice123 & state.slice124;
        state.slice123 = state.slice158 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice75;
        // Via slice72 and slice162 this lands in slice53 and slice63, which earlier terms read as
        // masks with their prior values.
        state.slice156 = state.slice94 ^ state.slice156;
        state.slice156 = state.slice36 | state.slice156;
        state.slice156 = state.slice147 ^ state.slice156;
        state.slice72 = state.slice156 ^ state.slice72;
        state.slice53 = state.slice72 ^ state.slice53;
        state.slice162 = state.slice156 ^ state.slice162;

        state.slice63 = state.slice162 ^ state.slice63;

        state.slice101 = state.slice154 & ~state.slice101;

        state.slice101 = state.slice82 ^ state.slice101;
        state.slice100 = state.slice101 ^ state.slice100;
        state.slice100 = state.slice121 & ~state.slice100;
        state.slice100 = state.slice99 ^ state.slice100;
        state.slice132 = state.slice100 ^ state.slice132;

        // slice82 and slice101 both end as slice132 AND NOT slice122 AND slice56; slice82 must be
        // computed before slice101 is ANDed in place.
        state.slice100 = state.slice132 | state.slice92;

        state.slice99 = state.slice132 & ~state.slice122;
        state.slice101 = state.slice132 & ~state.slice122;
        state.slice82 = state.slice101 & state.slice56;

        state.slice101 = state.slice101 & state.slice56;

        state.slice162 = state.slice56 | state.slice132;
        state.slice162 = state.slice162 & ~state.slice36;

        state.slice156 = state.slice122 | state.slice132;
        state.slice72 = state.slice56 & ~state.slice156;

        state.slice156 = state.slice56 & state.slice156;

        state.slice77 = state.slice154 & state.slice77;
        state.slice77 = state.slice107 ^ state.slice77;
        state.slice77 = state.slice75 & ~state.slice77;
        state.slice77 = state.slice153 ^ state.slice77;
        state.slice77 = state.slice121 & ~state.slice77;
        state.slice77 = state.slice5 ^ state.slice77;
        state.slice135 = state.slice77 ^ state.slice135;
        state.slice77 = state.slice135 & ~state.slice4;

        state.slice77 = state.slice77 & ~state.slice149;

        // With slice5 = slice135 OR slice26, (slice4 OR slice5) XOR slice5 equals slice4 AND NOT
        // slice5, so slice153 = slice34 AND slice4 AND NOT slice5.
        state.slice5 = state.slice135 | state.slice26;
        state.slice153 = state.slice4 | state.slice5;
        state.slice153 = state.slice5 ^ state.slice153;

        state.slice153 = state.slice34 & state.slice153;

        state.slice107 = state.slice5 & ~state.slice4;
        state.slice107 = state.slice135 ^ state.slice107;
        state.slice147 = state.slice34 & state.slice107;

        state.slice107 = state.slice107 & ~state.slice34;

        state.slice94 = state.slice5 & ~state.slice4;
        state.slice158 = state.slice5 & ~state.slice4;

        // Since slice5 = slice135 OR slice26, slice5 AND NOT slice26 equals slice135 AND NOT
        // slice26; slice58 reads slice4 OR that before slice130 is overwritten with the same OR.
        state.slice130 = state.slice5 & ~state.slice26;

        state.slice58 = state.slice4 | state.slice130;
        state.slice58 = state.slice135 ^ state.slice58;
        state.slice130 = state.slice4 | state.slice130;

        state.slice130 = state.slice130 | state.slice34;
        state.slice28 = state.slice135 & ~state.slice26;

        state.slice19 = state.slice28 & ~state.slice4;

        state.slice19 = state.slice26 ^ state.slice19;

        state.slice28 = state.slice28 & ~state.slice4;
        state.slice145 = state.slice135 & ~state.slice4;
        state.slice67 = state.slice135 ^ state.slice26;
        state.slice155 = state.slice67 & ~state.slice4;
        state.slice48 = state.slice34 | state.slice155;

        state.slice48 = state.slice58 ^ state.slice48;

        state.slice155 = state.slice155 & ~state.slice34;

        state.slice155 = state.slice19 ^ state.slice155;

        state.slice158 = state.slice67 ^ state.slice158;

        state.slice158 = state.slice158 & ~state.slice34;

        state.slice158 = state.slice58 ^ state.slice158;
        state.slice158 = state.slice158 | state.slice105;
        state.slice107 = state.slice67 ^ state.slice107;
        state.slice28 = state.slice67 ^ state.slice28;
        state.slice19 = state.slice34 & state.slice28;
        state.slice19 = state.slice105 | state.slice19;

        state.slice19 = state.slice48 ^ state.slice19;

        state.slice28 = state.slice34 & ~state.slice28;
        state.slice28 = state.slice58 ^ state.slice28;
        state.slice158 = state.slice28 ^ state.slice158;

        // (slice135 AND NOT slice4) XOR slice135 equals slice135 AND slice4: slice135=1, slice4=0
        // gives 1 XOR 1 = 0; slice4=1 gives 1.
        state.slice28 = state.slice135 & ~state.slice4;

        state.slice28 = state.slice135 ^ state.slice28;

        state.slice58 = state.slice28 & ~state.slice34;
        state.slice153 = state.slice28 ^ state.slice153;

        state.slice48 = state.slice4 | state.slice135;

        state.slice48 = state.slice5 ^ state.slice48;

        state.slice48 = state.slice48 | state.slice34;

        state.slice48 = state.slice4 ^ state.slice48;
        state.slice48 = state.slice105 | state.slice48;
        state.slice48 = state.slice107 ^ state.slice48;
        // With slice107 = slice135 AND slice26, slice26 AND NOT slice107 equals slice26 AND NOT
        // slice135, so slice5 becomes slice4 OR that.
        state.slice107 = state.slice135 & state.slice26;
        state.slice5 = state.slice26 & ~state.slice107;
        state.slice5 = state.slice4 | state.slice5;

        state.slice103 = state.slice107 ^ state.slice4;

        state.slice147 = state.slice103 ^ state.slice147;

        state.slice147 = state.slice147 & ~state.slice105;

        state.slice58 = state.slice107 ^ state.slice58;

        state.slice58 = state.slice58 & ~state.slice105;
        state.slice107 = state.slice26 & ~state.slice135;
        state.slice85 = state.slice107 & ~state.slice34;
        state.slice85 = state.slice28 ^ state.slice85;
        state.slice85 = state.slice85 & ~state.slice105;
        state.slice85 = state.slice153 ^ state.slice85;
        state.slice85 = state.slice2 & ~state.slice85;
        state.slice153 = state.slice107 & ~state.slice4;
        state.slice130 = state.slice153 ^ state.slice130;
        state.slice130 = state.slice2 & state.slice130;
        state.slice130 = state.slice158 ^ state.slice130;
        state.slice45 = state.slice130 ^ state.slice45;
        state.slice5 = state.slice107 ^ state.slice5;
        state.slice5 = state.slice34 & ~state.slice5;
        state.slice5 = state.slice67 ^ state.slice5;
        state.slice147 = state.slice5 ^ state.slice147;
        state.slice85 = state.slice147 ^ state.slice85;
        state.slice39 = state.slice85 ^ state.slice39;
        // The new slice39 is split by the new slice63; slice63 XOR (slice39 AND NOT slice63)
        // equals slice39 OR slice63, e.g. slice39=1, slice63=0 gives 1.
        state.slice85 = state.slice39 & state.slice63;
        state.slice147 = state.slice39 & ~state.slice63;
        state.slice5 = state.slice39 & ~state.slice63;

        state.slice5 = state.slice63 ^ state.slice5;

        state.slice94 = state.slice107 ^ state.slice94;
        state.slice94 = state.slice94 & ~state.slice34;
        state.slice94 = state.slice103 ^ state.slice94;
        state.slice58 = state.slice94 ^ state.slice58;
        state.slice58 = state.slice2 & ~state.slice58;
        state.slice58 = state.slice48 ^ state.slice58;
        state.slice33 = state.slice58 ^ state.slice33;
        // slice107 is rebuilt through slice4, slice34, slice105, slice155, slice2 and slice19 and
        // lands in slice134, which earlier terms read as a mask.
        state.slice107 = state.slice107 ^ state.slice4;
        state.slice107 = state.slice34 & ~state.slice107;
        state.slice107 = state.slice4 ^ state.slice107;
        state.slice107 = state.slice107 | state.slice105;
        state.slice107 = state.slice155 ^ state.slice107;
        state.slice107 = state.slice2 & state.slice107;
        state.slice107 = state.slice19 ^ state.slice107;
        state.slice134 = state.slice107 ^ state.slice134;
        state.slice7 = state.slice109 & ~state.slice7;
        state.slice7 = state.slice131 ^ state.slice7;
        state.slice7 = state.slice62 & ~state.slice7;
        state.slice7 = state.slice71 ^ state.slice7;
        state.slice129 = state.slice7 ^ state.slice129;
        state.slice167 = state.slice129 ^ state.slice167;
        state.slice167 = state.slice167 | state.slice22;
        state.slice7 = state.slice154 & state.slice129;
        state.slice71 = state.slice161 & state.slice129;

        // slice129 AND NOT (slice161 AND slice129) equals slice129 AND NOT slice161; (slice154 AND
        // NOT slice62) XOR slice62 equals slice154 OR slice62, so slice131 = slice154 OR slice62
        // OR slice22.
        state.slice62 = state.slice129 & ~state.slice71;
        state.slice131 = state.slice154 & ~state.slice62;
        state.slice131 = state.slice62 ^ state.slice131;
        state.slice131 = state.slice131 | state.slice22;
        state.slice62 = state.slice154 & ~state.slice71;
        state.slice62 = state.slice71 ^ state.slice62;
        state.slice62 = state.slice62 & ~state.slice22;
        state.slice109 = state.slice22 & ~state.slice71;
        state.slice107 = state.slice154 & ~state.slice71;
        state.slice19 = state.slice22 & state.slice71;
        state.slice155 = state.slice154 & ~state.slice71;
        state.slice58 = state.slice154 & state.slice71;
        state.slice58 = state.slice129 ^ state.slice58;
        state.slice102 = state.slice58 ^ state.slice102;
        state.slice102 = state.slice117 & state.slice102;
        state.slice62 = state.slice58 ^ state.slice62;
        // slice48 = slice129 AND NOT slice161; slice48 XOR (slice154 AND slice48) equals slice48
        // AND NOT slice154, e.g. slice129=1, slice161=0, slice154=1 gives 0.
        state.slice48 = state.slice129 & ~state.slice161;

        state.slice94 = state.slice154 & state.slice48;

        state.slice94 = state.slice48 ^ state.slice94;

        state.slice109 = state.slice94 ^ state.slice109;
        state.slice109 = state.slice117 & ~state.slice109;
        state.slice94 = state.slice94 & ~state.slice22;
        state.slice103 = state.slice154 & state.slice48;
        state.slice103 = state.slice161 ^ state.slice103;

        state.slice128 = state.slice103 ^ state.slice128;

        state.slice128 = state.slice117 & ~state.slice128;

        state.slice128 = state.slice94 ^ state.slice128;

        state.slice128 = state.slice75 & ~state.slice128;
        state.slice7 = state.slice48 ^ state.slice7;

        state.slice167 = state.slice7 ^ state.slice167;

        state.slice167 = state.slice117 & ~state.slice167;
        state.slice7 = state.slice154 & state.slice48;
        state.slice7 = state.slice71 ^ state.slice7;
        state.slice19 = state.slice7 ^ state.slice19;

        state.slice19 = state.slice117 & ~state.slice19;

        state.slice19 = state.slice62 ^ state.slice19;
        state.slice62 = state.slice22 & ~state.slice7;

        state.slice62 = state.slice58 ^ state.slice62;

        state.slice167 = state.slice62 ^ state.slice167;

        state.slice167 = state.slice75 & state.slice167;
        state.slice62 = state.slice129 & ~state.slice22;

        state.slice58 = state.slice161 ^ state.slice129;

        state.slice71 = state.slice154 & ~state.slice58;

        state.slice94 = state.slice58 ^ state.slice154;
        state.slice131 = state.slice94 ^ state.slice131;
        state.slice94 = state.slice154 & ~state.slice58;
        state.slice94 = state.slice48 ^ state.slice94;
        state.slice94 = state.slice94 ^ state.slice22;
        state.slice107 = state.slice58 ^ state.slice107;
        state.slice160 = state.slice107 ^ state.slice160;
        state.slice102 = state.slice160 ^ state.slice102;
        state.slice102 = state.slice75 & ~state.slice102;
        state.slice160 = state.slice22 & ~state.slice129;
        state.slice160 = state.slice7 ^ state.slice160;
        state.slice160 = state.slice117 & state.slice160;
        // slice129 OR slice161 starts an XOR chain through slice155, slice62, slice160 and
        // slice167 that lands in slice21.
        state.slice7 = state.slice129 | state.slice161;
        state.slice155 = state.slice7 ^ state.slice155;

        state.slice62 = state.slice155 ^ state.slice62;

        state.slice160 = state.slice62 ^ state.slice160;

        state.slice167 = state.slice160 ^ state.slice167;
        state.slice21 = state.slice167 ^ state.slice21;
        // slice21 XOR (slice21 AND NOT slice86) equals slice21 AND slice86, so slice167 = slice76
        // OR (slice21 AND slice86).
        state.slice167 = state.slice21 & ~state.slice86;

        state.slice167 = state.slice21 ^ state.slice167;

        state.slice167 = state.slice76 | state.slice167;
        state.slice160 = state.slice21 ^ state.slice4;

        state.slice62 = state.slice135 & state.slice160;

        state.slice62 = state.slice4 ^ state.slice62;

        state.slice155 = state.slice160 ^ state.slice135;
        state.slice107 = state.slice149 | state.slice160;
        state.slice58 = state.slice135 & state.slice160;
        state.slice48 = state.slice135 & state.slice21;

        state.slice103 = state.slice4 | state.slice21;

        state.slice103 = state.slice135 & ~state.slice103;

        state.slice103 = state.slice103 & ~state.slice149;

        // slice67 = slice21 AND slice4, and slice67 XOR (slice135 AND slice67) equals slice67 AND
        // NOT slice135; slice158 reads the unmasked slice67 before slice67 is masked by NOT
        // slice149.
        state.slice67 = state.slice21 & state.slice4;
        state.slice130 = state.slice135 & state.slice67;

        state.slice130 = state.slice67 ^ state.slice130;

        state.slice107 = state.slice130 ^ state.slice107;
        state.slice107 = state.slice40 & ~state.slice107;
        state.slice107 = state.slice32 | state.slice107;
        state.slice130 = state.slice130 & ~state.slice149;
        state.slice158 = state.slice149 | state.slice67;
        state.slice158 = state.slice155 ^ state.slice158;

        state.slice67 = state.slice67 & ~state.slice149;

        state.slice67 = state.slice62 ^ state.slice67;

        state.slice67 = state.slice40 & ~state.slice67;

        state.slice155 = state.slice21 & ~state.slice159;

        state.slice153 = state.slice155 ^ state.slice86;
        state.slice153 = state.slice153 & ~state.slice76;
        state.slice28 = state.slice86 | state.slice155;

        state.slice28 = state.slice155 ^ state.slice28;

        state.slice153 = state.slice28 ^ state.slice153;

        state.slice28 = state.slice155 & ~state.slice86;
        // slice159 OR slice155 equals slice159 OR slice21, since slice155 = slice21 AND NOT
        // slice159; slice64 and slice81 both take it AND NOT slice86.
        state.slice81 = state.slice159 | state.slice155;
        state.slice64 = state.slice81 & ~state.slice86;
        state.slice20 = state.slice81 ^ state.slice86;
        state.slice119 = state.slice76 | state.slice20;

        state.slice119 = state.slice64 ^ state.slice119;

        state.slice119 = state.slice119 & ~state.slice32;
        state.slice81 = state.slice81 & ~state.slice86;
        state.slice140 = state.slice21 & ~state.slice86;
        state.slice95 = state.slice86 | state.slice21;
        state.slice97 = state.slice21 & ~state.slice86;
        state.slice74 = state.slice4 & ~state.slice21;

        state.slice103 = state.slice74 ^ state.slice103;

        state.slice67 = state.slice103 ^ state.slice67;

        state.slice67 = state.slice67 & ~state.slice32;
        state.slice103 = state.slice135 & state.slice74;
        state.slice103 = state.slice103 & ~state.slice149;
        state.slice120 = state.slice149 & state.slice74;
        // slice4 AND NOT (slice4 AND NOT slice21) equals slice4 AND slice21 (slice4=1, slice21=0
        // gives 0); slice58, slice25 and slice48 read it before slice74 is reset.
        state.slice74 = state.slice4 & ~state.slice74;

        state.slice58 = state.slice74 ^ state.slice58;

        state.slice25 = state.slice135 & ~state.slice74;
        state.slice25 = state.slice160 ^ state.slice25;

        state.slice25 = state.slice149 | state.slice25;

        state.slice48 = state.slice74 ^ state.slice48;

        state.slice74 = state.slice135 & ~state.slice21;

        state.slice130 = state.slice74 ^ state.slice130;
        state.slice130 = state.slice40 & ~state.slice130;
        state.slice130 = state.slice158 ^ state.slice130;
        state.slice67 = state.slice130 ^ state.slice67;

        state.slice67 = state.slice67 ^ state.slice22;
        // slice67 is split against slice123: (slice67 AND slice123) XOR slice123 equals slice123
        // AND NOT slice67, and (slice67 AND NOT slice123) XOR slice123 equals slice67 OR slice123.
        // With slice67=1, slice123=0: slice130=1, slice158=0, slice136=1.
        state.slice130 = state.slice67 & ~state.slice123;
        state.slice158 = state.slice67 & state.slice123;
        state.slice158 = state.slice123 ^ state.slice158;
        state.slice74 = state.slice67 & state.slice123;
        state.slice136 = state.slice67 & ~state.slice123;
        state.slice136 = state.slice123 ^ state.slice136;
        state.slice171 = state.slice67 & state.slice123;
        state.slice83 = state.slice21 ^ state.slice159;

        state.slice97 = state.slice83 ^ state.slice97;

        state.slice170 = state.slice97 & ~state.slice76;
        state.slice170 = state.slice32 | state.slice170;
        state.slice83 = state.slice83 ^ state.slice86;
        state.slice49 = state.slice83 ^ state.slice49;
        state.slice83 = state.slice159 & ~state.slice21;
        state.slice168 = state.slice86 | state.slice83;
        state.slice93 = state.slice168 ^ state.slice93;
        state.slice168 = state.slice93 & ~state.slice32;
        state.slice168 = state.slice93 ^ state.slice168;
        // slice168 held slice93 XOR (slice93 AND NOT slice32), which equals slice93 AND slice32;
        // the result reaches slice41, read as a mask near the start.
        state.slice168 = state.slice164 & ~state.slice168;
        state.slice140 = state.slice83 ^ state.slice140;
        state.slice167 = state.slice140 ^ state.slice167;
        state.slice167 = state.slice32 | state.slice167;
        state.slice167 = state.slice49 ^ state.slice167;
        state.slice168 = state.slice167 ^ state.slice168;
        state.slice41 = state.slice168 ^ state.slice41;
        state.slice140 = state.slice76 & ~state.slice140;
        state.slice140 = state.slice32 | state.slice140;
        state.slice81 = state.slice83 ^ state.slice81;
        state.slice168 = state.slice83 ^ state.slice86;
        state.slice168 = state.slice76 & ~state.slice168;
        state.slice168 = state.slice97 ^ state.slice168;
        state.slice140 = state.slice168 ^ state.slice140;
        state.slice28 = state.slice83 ^ state.slice28;
        state.slice98 = state.slice28 ^ state.slice98;
        state.slice170 = state.slice98 ^ state.slice170;
        // With slice83 = slice159 AND NOT slice21, slice159 AND NOT slice83 equals slice159 AND
        // slice21.
        state.slice83 = state.slice159 & ~state.slice83;
        state.slice6 = state.slice83 ^ state.slice6;
        state.slice6 = state.slice76 & state.slice6;
        state.slice6 = state.slice64 ^ state.slice6;
        state.slice119 = state.slice6 ^ state.slice119;
        state.slice119 = state.slice119 & ~state.slice164;
        state.slice119 = state.slice140 ^ state.slice119;
        // slice154 receives its last update only after all earlier uses of slice154 as a selector.
        state.slice154 = state.slice119 ^ state.slice154;
        state.slice119 = state.slice123 & ~state.slice154;
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice119 = state.slice154 ^ state.slice123;
        state.slice6 = state.slice67 & state.slice119;
        state.slice6 = state.slice154 ^ state.slice6;
        state.slice64 = state.slice67 & state.slice119;
        state.slice64 = state.slice123 ^ state.slice64;
        state.slice98 = state.slice67 & state.slice119;
        state.slice28 = state.slice33 & ~state.slice154;
        state.slice168 = state.slice154 & state.slice123;
        state.slice97 = state.slice67 & ~state.slice168;
        // With slice168 = slice154 AND slice123, slice123 AND NOT slice168 equals slice123 AND NOT
        // slice154; slice67=1, slice123=1, slice154=0 gives 0.
        state.slice167 = state.slice123 & ~state.slice168;
        state.slice167 = state.slice67 & ~state.slice167;
        state.slice49 = state.slice33 & state.slice154;

        state.slice93 = state.slice154 | state.slice123;

        state.slice60 = state.slice67 & state.slice93;

        state.slice60 = state.slice119 ^ state.slice60;
        state.slice171 = state.slice93 ^ state.slice171;
        state.slice15 = state.slice67 & ~state.slice93;
        state.slice172 = state.slice67 & state.slice93;

        state.slice172 = state.slice123 ^ state.slice172;

        state.slice173 = state.slice93 ^ state.slice67;
        state.slice97 = state.slice93 ^ state.slice97;
        state.slice174 = state.slice93 & ~state.slice123;

        state.slice174 = state.slice67 & ~state.slice174;

        state.slice175 = state.slice67 & ~state.slice93;
        state.slice175 = state.slice154 ^ state.slice175;
        state.slice176 = state.slice154 & ~state.slice123;

        state.slice98 = state.slice176 ^ state.slice98;

        state.slice177 = state.slice67 & state.slice176;

        state.slice167 = state.slice176 ^ state.slice167;
        state.slice176 = state.slice67 & state.slice176;
        state.slice176 = state.slice93 ^ state.slice176;
        // slice95 (slice86 OR slice21) XOR slice83 (slice159 AND slice21) is read twice through
        // AND NOT slice76; the second chain ends in slice84, one of the method's first inputs.
        state.slice95 = state.slice83 ^ state.slice95;
        state.slice83 = state.slice95 & ~state.slice76;
        state.slice83 = state.slice81 ^ state.slice83;
        state.slice83 = state.slice32 | state.slice83;
        state.slice95 = state.slice95 & ~state.slice76;
        state.slice95 = state.slice86 ^ state.slice95;
        state.slice95 = state.slice32 | state.slice95;
        state.slice95 = state.slice153 ^ state.slice95;
        state.slice95 = state.slice164 & state.slice95;
        state.slice95 = state.slice170 ^ state.slice95;
        state.slice84 = state.slice95 ^ state.slice84;
        state.slice95 = state.slice21 & ~state.slice4;
        state.slice170 = state.slice135 & state.slice95;
        state.slice170 = state.slice95 ^ state.slice170;
        state.slice153 = state.slice40 & ~state.slice170;
        state.slice81 = state.slice149 | state.slice95;
        state.slice81 = state.slice48 ^ state.slice81;
        state.slice81 = state.slice40 & state.slice81;
        state.slice81 = state.slice170 ^ state.slice81;
        state.slice81 = state.slice32 | state.slice81;
        state.slice170 = state.slice135 & ~state.slice95;
        state.slice48 = state.slice4 | state.slice95;
        state.slice178 = state.slice48 ^ state.slice135;
        state.slice103 = state.slice178 ^ state.slice103;
        state.slice103 = state.slice40 & state.slice103;
        state.slice170 = state.slice48 ^ state.slice170;
        state.slice170 = state.slice170 & ~state.slice149;
        state.slice170 = state.slice58 ^ state.slice170;
        state.slice77 = state.slice48 ^ state.slice77;
        state.slice48 = state.slice135 & ~state.slice95;

        // slice95 and slice135 AND NOT slice95 share no bits, so their XOR equals slice95 OR
        // slice135; the value flows through slice153 and slice81 into slice8.
        state.slice48 = state.slice95 ^ state.slice48;

        state.slice48 = state.slice48 & state.slice149;

        state.slice48 = state.slice160 ^ state.slice48;

        state.slice153 = state.slice48 ^ state.slice153;

        state.slice81 = state.slice153 ^ state.slice81;

        state.slice8 = state.slice81 ^ state.slice8;
        state.slice81 = state.slice21 & ~state.slice86;
        state.slice81 = state.slice155 ^ state.slice81;
        state.slice81 = state.slice76 | state.slice81;

        // slice81 is left as slice20 XOR (slice76 OR (slice155 XOR (slice21 AND NOT slice86)));
        // where slice76 is 1 it is the complement of slice20.
        state.slice81 = state.slice20 ^ state.slice81;
    }
}
