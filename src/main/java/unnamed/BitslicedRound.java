/*
 * Applies one fixed, branch-free run of bitwise AND, OR, XOR and AND-NOT assignments to the
 * numbered slice fields of a CipherState, which the constructor receives and keeps by reference.
 * Only bitwise operators are used, so each bit position across the slice words is computed
 * independently of every other position. transform reads and overwrites the same fields, many of
 * them several times, so each step sees the values left by the steps before it and the whole order
 * matters. Its only effect is on that shared state, which any other holder of the same CipherState
 * sees.
 */
package unnamed;

/**
 * Bitsliced transformation that updates the words of a shared
 * {@link CipherState} in place.
 */
final class BitslicedRound implements BlockTransform {
    /* State whose words are updated in place */
    private CipherState state;

    /**
     * Initializes the implementation with an external state.
     * 
     * @param state The state instance to store state vector within.
     */
    BitslicedRound(CipherState state) {
        // Keeps the reference itself, so transform mutates the caller's CipherState directly and
        // every other holder of that object sees each change. A null argument is accepted here and
        // only surfaces as a NullPointerException at the first field access in transform.
        this.state = state;
    }

    /**
     * {@inheritDoc}
     * <p>
     * The buffers are neither read nor written; all work happens on the shared state.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // slice160 becomes slice120 ^ slice160 ^ slice25 and is folded into slice148. slice120
        // must be read here because it is rewritten a few steps later.
        state.slice160 = state.slice120 ^ state.slice160;
        state.slice160 = state.slice160 ^ state.slice25;
        state.slice148 = state.slice160 ^ state.slice148;
        // slice121 becomes slice150 ^ (slice25 & slice121). This has to run before slice150 is
        // replaced by slice1 ^ slice55 on the step after.
        state.slice121 = state.slice25 & state.slice121;
        state.slice121 = state.slice150 ^ state.slice121;
        // From here slice150 no longer holds its incoming value. It carries slice1 ^ slice55 and
        // feeds several of the masks that follow.
        state.slice150 = state.slice1 ^ state.slice55;
        // This overwrites the slice120 ^ slice160 ^ slice25 combination, whose only use was the
        // fold into slice148 just above.
        state.slice160 = state.slice150 ^ state.slice39;
        // The OR-then-XOR pair yields slice39 & ~slice150. With slice39 = 1 and slice150 = 0, the
        // OR gives 1 and the XOR with 0 keeps it. With both 1, the XOR with 1 clears it. With
        // slice39 = 0 the result is 0 either way.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 = state.slice150 ^ state.slice120;
        state.slice73 = state.slice120 ^ state.slice73;
        // The OR is computed again because slice120 was just overwritten. slice39 and slice150 are
        // unchanged, so this rebuilds the same union before slice63 is masked out.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 = state.slice120 & ~state.slice63;
        state.slice120 = state.slice155 ^ state.slice120;
        state.slice145 = state.slice120 ^ state.slice145;
        // Builds slice73 ^ (slice47 | (slice138 ^ (slice63 | (slice55 ^ (slice1 & ~slice39))))).
        // The slice73 used at the end is the value already updated a few steps earlier, not the
        // incoming one.
        state.slice120 = state.slice1 & ~state.slice39;
        state.slice120 = state.slice55 ^ state.slice120;
        state.slice120 = state.slice63 | state.slice120;
        state.slice120 = state.slice138 ^ state.slice120;
        state.slice120 = state.slice47 | state.slice120;
        state.slice120 = state.slice73 ^ state.slice120;
        // slice73 is rebuilt as slice121 ^ (slice63 & ~(slice147 ^ ((slice1 ^ slice17) &
        // slice25))), reading the slice121 produced at the start of the method.
        state.slice73 = state.slice1 ^ state.slice17;
        state.slice73 = state.slice73 & state.slice25;
        state.slice73 = state.slice147 ^ state.slice73;
        state.slice73 = state.slice63 & ~state.slice73;
        state.slice73 = state.slice121 ^ state.slice73;
        // The new slice73 goes into slice99, and the updated slice99 goes into slice26. So slice26
        // changes by slice73 ^ old slice99; swapping these two lines would give slice26 a
        // different value.
        state.slice99 = state.slice73 ^ state.slice99;
        state.slice26 = state.slice99 ^ state.slice26;
        // slice99 and slice73 are recycled as slice26 & ~slice42 and slice42 | slice26. Both are
        // read much later, when slice4 is combined with slice26 and slice42.
        state.slice99 = state.slice26 & ~state.slice42;
        state.slice73 = state.slice42 | state.slice26;
        // slice147 is replaced only after its incoming value was consumed in the slice73 chain
        // above.
        state.slice147 = state.slice55 & state.slice1;
        // slice138 becomes (slice141 ^ (slice147 & slice63)) & ~slice47. slice141 is read here
        // before it gets its own new value further down.
        state.slice138 = state.slice147 & state.slice63;
        state.slice138 = state.slice141 ^ state.slice138;
        state.slice138 = state.slice138 & ~state.slice47;
        // slice70 ends as slice47 | (slice70 ^ slice135 ^ (slice55 & slice1)). It takes the sum
        // held in slice135 before slice135 is overwritten.
        state.slice135 = state.slice147 ^ state.slice135;
        state.slice70 = state.slice135 ^ state.slice70;
        state.slice70 = state.slice47 | state.slice70;
        // slice147 & ~slice39 equals slice55 & slice1 & ~slice39. The chain produces slice160 ^
        // (slice63 | (slice150 ^ that)), where slice160 is slice1 ^ slice55 ^ slice39.
        state.slice135 = state.slice147 & ~state.slice39;
        state.slice135 = state.slice150 ^ state.slice135;
        state.slice135 = state.slice63 | state.slice135;
        state.slice135 = state.slice160 ^ state.slice135;
        // slice85 becomes slice72 ^ ((slice135 ^ slice85) | slice31) and is folded into slice58.
        // This makes slice58 depend on slice72 as it was at entry.
        state.slice85 = state.slice135 ^ state.slice85;
        state.slice85 = state.slice85 | state.slice31;
        state.slice85 = state.slice72 ^ state.slice85;
        state.slice58 ^= state.slice85;
        // Both masks read the freshly updated slice58. slice72 is overwritten only after its
        // incoming value was consumed just above.
        state.slice85 = state.slice42 & ~state.slice58;
        state.slice72 = state.slice26 & ~state.slice58;
        // slice135 is reused for slice91 ^ (slice39 | slice147), which must be taken before
        // slice91 changes on the next line.
        state.slice135 = state.slice39 | state.slice147;
        state.slice135 = state.slice91 ^ state.slice135;
        // The pair gives slice147 & slice39. With slice147 = 1 and slice39 = 0, the AND-NOT is 1
        // and the XOR clears it. With both 1, the AND-NOT is 0 and the XOR leaves 1.
        state.slice91 = state.slice147 & ~state.slice39;
        state.slice91 = state.slice147 ^ state.slice91;
        // slice150 becomes slice89 ^ (slice91 & ~slice63), reading slice89 before it is recycled
        // below.
        state.slice150 = state.slice91 & ~state.slice63;
        state.slice150 = state.slice89 ^ state.slice150;
        // slice138 is built as slice120 ^ ((slice150 ^ slice138) | slice31) and folded into
        // slice60. From here on, slice60 drives a long run of masks.
        state.slice138 = state.slice150 ^ state.slice138;
        state.slice138 = state.slice138 | state.slice31;
        state.slice138 = state.slice120 ^ state.slice138;
        state.slice60 = state.slice138 ^ state.slice60;
        // slice138 keeps slice6 & slice60 until it is combined with slice111 a few steps on.
        state.slice138 = state.slice6 & state.slice60;
        // slice120 ends as slice60 ^ (slice6 & ~slice60 & slice14). Where slice60 is 1 the inner
        // AND is 0 and the result stays 1; where slice60 is 0 it copies slice6 & slice14.
        state.slice120 = state.slice6 & ~state.slice60;
        state.slice120 = state.slice120 & state.slice14;
        state.slice120 = state.slice60 ^ state.slice120;
        // slice111 absorbs the new slice60. That sum is consumed once, in the slice141 chain,
        // before slice111 is reassigned.
        state.slice111 ^= state.slice60;
        // slice150 = slice60 & ~slice38. The next two steps both evaluate slice6 & slice150 from
        // unchanged operands, so slice89 and the refreshed slice150 start equal. After that,
        // slice150 becomes slice60 ^ that product.
        state.slice150 = state.slice60 & ~state.slice38;
        state.slice89 = state.slice6 & state.slice150;
        state.slice150 = state.slice6 & state.slice150;
        state.slice150 = state.slice60 ^ state.slice150;
        // slice161 absorbs slice60 ^ (slice6 & slice60 & ~slice38). slice150 then becomes slice60
        // ^ (that sum & ~slice14).
        state.slice161 = state.slice150 ^ state.slice161;
        state.slice150 = state.slice150 & ~state.slice14;
        state.slice150 = state.slice60 ^ state.slice150;
        // x ^ (a & x) equals x & ~a, so slice155 ends as slice38 & ~slice60 & ~slice6 & ~slice14.
        // For example, with slice38 = 1, slice60 = 0 and slice6 = 1, the XOR of 1 with 1 gives 0.
        state.slice141 = state.slice38 & ~state.slice60;
        state.slice155 = state.slice6 & state.slice141;
        state.slice155 = state.slice141 ^ state.slice155;
        state.slice155 = state.slice155 & ~state.slice14;
        // slice141 becomes slice111 ^ (slice14 & ~(slice6 & slice38 & ~slice60)), using slice111
        // as updated with slice60. Only then is slice111 reset to slice38 | slice60.
        state.slice141 = state.slice6 & state.slice141;
        state.slice141 = state.slice14 & ~state.slice141;
        state.slice141 = state.slice111 ^ state.slice141;
        state.slice111 = state.slice38 | state.slice60;
        // slice106 = slice6 & ~(slice38 | slice60), and slice138 becomes slice14 & ~((slice38 |
        // slice60) ^ (slice6 & slice60)).
        state.slice106 = state.slice6 & ~state.slice111;
        state.slice138 = state.slice111 ^ state.slice138;
        state.slice138 = state.slice14 & ~state.slice138;
        // slice111 & ~slice60 is slice38 & ~slice60 here, so slice132 ends as (slice38 | slice60)
        // ^ (slice6 & ~(slice38 & ~slice60)).
        state.slice132 = state.slice111 & ~state.slice60;
        state.slice132 = state.slice6 & ~state.slice132;
        state.slice132 = state.slice111 ^ state.slice132;
        // slice111 is reassigned to slice38 & slice60. The next several expressions and the later
        // slice30 section reuse it.
        state.slice111 = state.slice38 & state.slice60;
        state.slice97 = state.slice111 ^ state.slice6;
        state.slice97 = state.slice14 | state.slice97;
        // slice60 & ~(slice38 & slice60) simplifies to slice60 & ~slice38. slice66 must take
        // slice110 & slice14 before slice110 is ORed with slice14 and mixed with slice159.
        state.slice108 = state.slice60 & ~state.slice111;
        state.slice110 = state.slice6 & ~state.slice108;
        state.slice66 = state.slice110 & state.slice14;
        state.slice110 = state.slice14 | state.slice110;
        state.slice110 = state.slice159 ^ state.slice110;
        // slice108 becomes (slice38 & slice60) ^ (slice6 & ~(slice60 & ~slice38)) and is folded
        // into slice97.
        state.slice108 = state.slice6 & ~state.slice108;
        state.slice108 = state.slice111 ^ state.slice108;
        state.slice97 = state.slice108 ^ state.slice97;
        // slice92 = slice159 ^ (slice14 & ((slice38 & slice60) ^ slice92)). slice159 must be read
        // here, because the step after replaces it.
        state.slice92 = state.slice111 ^ state.slice92;
        state.slice92 = state.slice14 & state.slice92;
        state.slice92 = state.slice159 ^ state.slice92;
        // slice159 takes slice38 ^ slice60 and, after feeding slice136, gains slice6 as well.
        // slice66 then absorbs the three-way sum slice38 ^ slice60 ^ slice6.
        state.slice159 = state.slice38 ^ state.slice60;
        // slice136 = (slice38 & slice60) ^ (slice6 & ~(slice38 ^ slice60)), and slice138 absorbs
        // it.
        state.slice136 = state.slice6 & ~state.slice159;
        state.slice136 = state.slice111 ^ state.slice136;
        state.slice138 = state.slice136 ^ state.slice138;
        state.slice159 ^= state.slice6;
        state.slice66 = state.slice159 ^ state.slice66;
        // slice157 = slice145 ^ ((slice109 ^ (slice47 | (slice91 ^ slice157))) & ~slice31). Here
        // slice91 is still slice147 & slice39 and slice145 carries its earlier update. The result
        // goes into slice10.
        state.slice157 = state.slice91 ^ state.slice157;
        state.slice157 = state.slice47 | state.slice157;
        state.slice157 = state.slice109 ^ state.slice157;
        state.slice157 = state.slice157 & ~state.slice31;
        state.slice157 = state.slice145 ^ state.slice157;
        state.slice10 = state.slice157 ^ state.slice10;
        // slice147 currently holds slice55 & slice1, so slice55 & ~slice147 is slice55 & ~slice1.
        // With slice55 = 1 and slice1 = 1, the inner AND is 1 and the AND-NOT gives 0.
        state.slice147 = state.slice55 & ~state.slice147;
        state.slice147 = state.slice39 | state.slice147;
        state.slice147 = state.slice154 ^ state.slice147;
        // slice154 = slice160 ^ (slice63 & ~slice147) is folded into slice64, and slice154 is read
        // before it is reused.
        state.slice154 = state.slice63 & ~state.slice147;
        state.slice154 = state.slice160 ^ state.slice154;
        state.slice64 = state.slice154 ^ state.slice64;
        // slice147 switches to slice135 ^ (slice147 & ~slice63). The chain then gives slice70 =
        // slice64 ^ ((slice147 ^ slice70) & ~slice31), which goes into slice8.
        state.slice147 = state.slice147 & ~state.slice63;
        state.slice147 = state.slice135 ^ state.slice147;
        state.slice70 = state.slice147 ^ state.slice70;
        state.slice70 = state.slice70 & ~state.slice31;
        state.slice70 = state.slice64 ^ state.slice70;
        state.slice8 = state.slice70 ^ state.slice8;
        // Several words receive the same product of slice8 and slice32. slice64, slice154 and
        // slice157 all get slice8 & slice32, and slice70 and slice145 both get slice8 & ~slice32.
        // Each copy is then modified along its own path below, so merging them would change later
        // results.
        state.slice70 = state.slice8 & ~state.slice32;
        state.slice64 = state.slice8 & state.slice32;
        // slice147 and slice135 both become slice8 & slice32 & ~slice24, each to be modified
        // separately later.
        state.slice147 = state.slice64 & ~state.slice24;
        state.slice135 = state.slice64 & ~state.slice24;
        state.slice154 = state.slice8 & state.slice32;
        // slice32 ^ (slice8 & ~slice32) equals slice8 | slice32. For slice8 = 1, slice32 = 0 it
        // gives 0 ^ 1 = 1; for slice8 = 0, slice32 = 1 it gives 1 ^ 0 = 1; for both 1 it gives 1 ^
        // 0 = 1.
        state.slice160 = state.slice8 & ~state.slice32;
        state.slice160 = state.slice32 ^ state.slice160;
        state.slice157 = state.slice8 & state.slice32;
        state.slice145 = state.slice8 & ~state.slice32;
        // slice109 now holds slice9 & ~slice1. It is read twice, into slice126 here and into
        // slice67 later, before slice109 is reassigned.
        state.slice109 = state.slice9 & ~state.slice1;
        // slice126 = slice121 ^ ((slice109 ^ slice126) & ~slice63) accumulates into slice151 and
        // then into slice30. So slice30 changes by the old slice151 XOR the new slice126.
        state.slice126 = state.slice109 ^ state.slice126;
        state.slice126 = state.slice126 & ~state.slice63;
        state.slice126 = state.slice121 ^ state.slice126;
        state.slice151 = state.slice126 ^ state.slice151;
        state.slice30 = state.slice151 ^ state.slice30;
        // slice89, slice132 and slice155 each follow x = other ^ (slice30 | x). Where slice30 is 1
        // the result is ~other, otherwise it is other ^ x. slice30 must already carry its update.
        state.slice89 = state.slice30 | state.slice89;
        state.slice89 = state.slice120 ^ state.slice89;
        state.slice132 = state.slice30 | state.slice132;
        state.slice132 = state.slice108 ^ state.slice132;
        state.slice155 = state.slice30 | state.slice155;
        state.slice155 = state.slice97 ^ state.slice155;
        // slice143 absorbs slice30, and the block that follows enumerates products of slice0,
        // slice30 and slice54.
        state.slice143 ^= state.slice30;
        // slice97 = slice0 | slice30, and slice108 = (slice0 | slice30) & ~slice30, which equals
        // slice0 & ~slice30. slice120 then becomes slice0 ^ (slice54 & ~slice108).
        state.slice97 = state.slice0 | state.slice30;
        state.slice108 = state.slice97 & ~state.slice30;
        state.slice120 = state.slice54 & ~state.slice108;
        state.slice120 = state.slice0 ^ state.slice120;
        // slice97 ^ (slice54 & ~slice97) is slice97 | slice54, so slice151 ends as slice0 |
        // slice30 | slice54.
        state.slice151 = state.slice54 & ~state.slice97;
        state.slice151 = state.slice97 ^ state.slice151;
        // slice126 is first slice54 & ~(slice0 | slice30). After slice81 is formed, it gains
        // slice0 & ~slice30.
        state.slice126 = state.slice54 & ~state.slice97;
        // slice121 = slice0 & slice30. slice159 and the first step of slice136 both hold slice54 &
        // slice0 & slice30, and slice136 then becomes slice30 ^ that product.
        state.slice121 = state.slice0 & state.slice30;
        state.slice91 = state.slice54 & state.slice121;
        state.slice91 = state.slice0 ^ state.slice91;
        state.slice159 = state.slice54 & state.slice121;
        state.slice136 = state.slice54 & state.slice121;
        state.slice136 = state.slice30 ^ state.slice136;
        // slice81 = slice0 & ~slice30 is read by slice126, slice119, slice77, slice87, slice96 and
        // slice163. Only then is it narrowed to slice54 & slice0 & ~slice30. slice119, slice96 and
        // slice81 share that narrowed value at first but diverge later.
        state.slice81 = state.slice0 & ~state.slice30;
        state.slice126 = state.slice81 ^ state.slice126;
        state.slice119 = state.slice54 & state.slice81;
        state.slice77 = state.slice81 ^ state.slice54;
        state.slice87 = state.slice54 & state.slice81;
        state.slice87 = state.slice30 ^ state.slice87;
        state.slice96 = state.slice54 & state.slice81;
        state.slice163 = state.slice54 & state.slice81;
        state.slice163 = state.slice121 ^ state.slice163;
        state.slice81 = state.slice54 & state.slice81;
        // slice111 (slice38 & slice60) is masked by ~slice30 and XORed with slice106. slice106
        // must be read here, before it becomes slice121 ^ (slice54 & slice30).
        state.slice111 = state.slice111 & ~state.slice30;
        state.slice111 = state.slice106 ^ state.slice111;
        state.slice106 = state.slice54 & state.slice30;
        state.slice106 = state.slice121 ^ state.slice106;
        // slice164 = slice30 & ~slice0 is added into slice119, giving (slice30 & ~slice0) ^
        // (slice54 & slice0 & ~slice30). slice164 is then narrowed to slice54 & slice30 & ~slice0.
        state.slice164 = state.slice30 & ~state.slice0;
        state.slice119 = state.slice164 ^ state.slice119;
        state.slice164 = state.slice54 & state.slice164;
        // slice138 = slice141 ^ (slice30 | slice138) consumes slice141's value from the slice60
        // block. Only then is slice141 reset to slice0 ^ (slice54 & slice30).
        state.slice138 = state.slice30 | state.slice138;
        state.slice138 = state.slice141 ^ state.slice138;
        state.slice141 = state.slice54 & state.slice30;
        state.slice141 = state.slice0 ^ state.slice141;
        // slice161 and slice110 each follow x = other ^ (x & ~slice30), so where slice30 is 1 the
        // result is just other. slice66 is read for slice110 before it is reassigned.
        state.slice161 = state.slice161 & ~state.slice30;
        state.slice161 = state.slice92 ^ state.slice161;
        state.slice110 = state.slice110 & ~state.slice30;
        state.slice110 = state.slice66 ^ state.slice110;
        // slice66 = slice0 ^ slice30 is XORed into slice164 and slice96 and used for slice92. It
        // then becomes slice0 ^ (slice54 & ~(slice0 ^ slice30)).
        state.slice66 = state.slice0 ^ state.slice30;
        state.slice92 = state.slice54 & ~state.slice66;
        state.slice164 = state.slice66 ^ state.slice164;
        state.slice96 = state.slice66 ^ state.slice96;
        state.slice66 = state.slice54 & ~state.slice66;
        state.slice66 = state.slice0 ^ state.slice66;
        // slice150, as left by the slice60 block, is kept only where slice30 is 0 and then XORed
        // with slice83.
        state.slice150 = state.slice150 & ~state.slice30;
        state.slice150 = state.slice83 ^ state.slice150;
        // slice67 absorbs slice109 and slice122 absorbs the new slice67. slice95 becomes slice13 ^
        // (slice33 & ~(slice122 ^ slice95)), which is folded into slice40.
        state.slice67 = state.slice109 ^ state.slice67;
        state.slice122 = state.slice67 ^ state.slice122;
        state.slice95 = state.slice122 ^ state.slice95;
        state.slice95 = state.slice33 & ~state.slice95;
        state.slice95 = state.slice13 ^ state.slice95;
        state.slice40 = state.slice95 ^ state.slice40;
        // Once slice40 is updated and slice13 has been read, slice95 and slice13 both get slice24
        // & ~slice40, and slice122 and slice67 both get slice40 | slice24. Each copy is later
        // modified differently, in the slice2 block.
        state.slice95 = state.slice24 & ~state.slice40;
        state.slice13 = state.slice24 & ~state.slice40;
        state.slice122 = state.slice40 | state.slice24;
        state.slice67 = state.slice40 | state.slice24;
        // (slice17 | slice1) ^ slice1 equals slice17 & ~slice1. slice17 = 1 with slice1 = 0 gives
        // 1 ^ 0 = 1, while slice1 = 1 gives 1 ^ 1 = 0 whatever slice17 is.
        state.slice109 = state.slice17 | state.slice1;
        state.slice109 = state.slice1 ^ state.slice109;
        state.slice109 = state.slice109 & state.slice25;
        state.slice109 = state.slice156 ^ state.slice109;
        // slice109 (slice156 ^ that & slice25) feeds slice90 = slice148 ^ (slice33 & ~(slice109 ^
        // slice90)). This uses the slice148 updated at the start, and slice12 absorbs the result.
        state.slice90 = state.slice109 ^ state.slice90;
        state.slice90 = state.slice33 & ~state.slice90;
        state.slice90 = state.slice148 ^ state.slice90;
        state.slice12 = state.slice90 ^ state.slice12;
        // slice104 = slice139 ^ (slice104 & ~slice2) reads slice2 and slice139 before both are
        // rewritten later. slice80 = slice124 ^ (slice56 | (slice104 ^ slice80)) then updates
        // slice37.
        state.slice104 = state.slice104 & ~state.slice2;
        state.slice104 = state.slice139 ^ state.slice104;
        state.slice80 = state.slice104 ^ state.slice80;
        state.slice80 = state.slice56 | state.slice80;
        state.slice80 = state.slice124 ^ state.slice80;
        state.slice37 ^= state.slice80;
        // From here slice37 acts as a selector. Each word below is masked by slice37 or ~slice37
        // and XORed with a partner, so where the mask is 0 the partner passes through unchanged;
        // for example, slice140 becomes slice94 ^ (slice37 & slice140).
        state.slice68 = state.slice37 & state.slice68;
        // slice18 is read as slice68's partner here, before slice18 gets its own new value two
        // steps later.
        state.slice68 = state.slice18 ^ state.slice68;
        // ORing with slice61 forces every bit where slice61 is 1. slice74 below follows the same
        // rule, while slice125 is instead cleared where slice61 is 1.
        state.slice68 = state.slice68 | state.slice61;
        // slice75 is read here and again further down while still unchanged. The same slice37 &
        // slice75 product therefore yields two different results.
        state.slice18 = state.slice37 & state.slice75;
        state.slice18 = state.slice65 ^ state.slice18;
        state.slice18 = state.slice130 | state.slice18;
        state.slice140 = state.slice37 & state.slice140;
        state.slice140 = state.slice94 ^ state.slice140;
        state.slice78 = state.slice37 & ~state.slice78;
        state.slice78 = state.slice128 ^ state.slice78;
        state.slice74 = state.slice37 & state.slice74;
        state.slice74 = state.slice76 ^ state.slice74;
        state.slice74 = state.slice74 | state.slice61;
        // slice76 = slice79 ^ (slice37 & ~slice118) is folded into slice18. slice118 keeps its
        // value and is read again later with the same mask.
        state.slice76 = state.slice37 & ~state.slice118;
        state.slice76 = state.slice79 ^ state.slice76;
        state.slice18 = state.slice76 ^ state.slice18;
        // slice144 is read here as a partner, like slice65, slice69, slice71, slice79 and slice128
        // nearby. All of them are reassigned in the next block, so this selector run must stay
        // ahead of it.
        state.slice75 = state.slice37 & state.slice75;
        state.slice75 = state.slice144 ^ state.slice75;
        state.slice75 = state.slice130 | state.slice75;
        state.slice125 = state.slice37 & state.slice125;
        state.slice125 = state.slice71 ^ state.slice125;
        state.slice125 = state.slice125 & ~state.slice61;
        // slice84 = slice69 ^ (slice37 & ~slice84) is added to slice68, and that sum goes into
        // slice16. slice16 must be updated before the block that combines slice8, slice16,
        // slice32, slice24 and slice0.
        state.slice84 = state.slice37 & ~state.slice84;
        state.slice84 = state.slice69 ^ state.slice84;
        state.slice68 = state.slice84 ^ state.slice68;
        state.slice16 = state.slice68 ^ state.slice16;
        // slice68 = slice32 & slice16. slice157, still slice8 & slice32, becomes slice24 |
        // (slice68 ^ slice157).
        state.slice68 = state.slice32 & state.slice16;
        state.slice157 = state.slice68 ^ state.slice157;
        state.slice157 = state.slice24 | state.slice157;
        // slice32 & ~slice68 is slice32 & ~slice16, so slice84 ends as (slice32 & slice16) ^
        // (slice8 & ~(slice32 & ~slice16)).
        state.slice84 = state.slice32 & ~state.slice68;
        state.slice84 = state.slice8 & ~state.slice84;
        state.slice84 = state.slice68 ^ state.slice84;
        // slice69 = slice8 & slice16 & slice32 and slice71 = slice8 & slice16. slice144 takes
        // slice160 ^ (slice71 & ~slice24), with slice160 = slice8 | slice32, before slice71 is
        // widened by slice24.
        state.slice69 = state.slice8 & state.slice68;
        state.slice71 = state.slice8 & state.slice16;
        state.slice144 = state.slice71 & ~state.slice24;
        state.slice144 = state.slice160 ^ state.slice144;
        state.slice71 = state.slice24 | state.slice71;
        // slice76 = (slice32 & ~slice16) ^ slice8 is added to slice135, the slice8 & slice32 &
        // ~slice24 copy. The sum is kept only where slice0 is 0.
        state.slice76 = state.slice32 & ~state.slice16;
        state.slice76 = state.slice76 ^ state.slice8;
        state.slice135 = state.slice76 ^ state.slice135;
        state.slice135 = state.slice135 & ~state.slice0;
        // slice79 = slice16 & ~slice32, and slice128 becomes slice84 ^ (slice24 | (slice68 ^
        // (slice8 & slice79))).
        state.slice79 = state.slice16 & ~state.slice32;
        state.slice128 = state.slice8 & state.slice79;
        state.slice128 = state.slice68 ^ state.slice128;
        state.slice128 = state.slice24 | state.slice128;
        state.slice128 = state.slice84 ^ state.slice128;
        // slice154 (slice8 & slice32) absorbs slice79, and the result is split two ways. slice154
        // & ~slice24 feeds the new slice84, and slice24 & ~slice154 feeds the new slice154; each
        // is XORed with slice70 (slice8 & ~slice32).
        state.slice154 = state.slice79 ^ state.slice154;
        state.slice84 = state.slice154 & ~state.slice24;
        state.slice84 = state.slice70 ^ state.slice84;
        state.slice84 = state.slice84 & ~state.slice0;
        state.slice84 = state.slice144 ^ state.slice84;
        state.slice154 = state.slice24 & ~state.slice154;
        state.slice154 = state.slice70 ^ state.slice154;
        state.slice154 = state.slice0 | state.slice154;
        // slice144 = slice79 & ~slice0 is taken before slice79 is ORed with slice24.
        state.slice144 = state.slice79 & ~state.slice0;
        state.slice79 = state.slice79 | state.slice24;
        // slice68 = slice16 | slice32, and slice157 absorbs slice68 ^ slice8. slice94 then becomes
        // (slice16 | slice32) & ~slice32, which equals slice16 & ~slice32.
        state.slice68 = state.slice16 | state.slice32;
        state.slice94 = state.slice68 ^ state.slice8;
        state.slice157 = state.slice94 ^ state.slice157;
        state.slice94 = state.slice68 & ~state.slice32;
        // slice145 (slice8 & ~slice32) absorbs slice94. slice65 = (slice64 ^ (slice145 | slice24))
        // & ~slice0 is read before slice145 itself is ORed with slice24.
        state.slice145 = state.slice94 ^ state.slice145;
        state.slice65 = state.slice145 | state.slice24;
        state.slice65 = state.slice64 ^ state.slice65;
        state.slice65 = state.slice65 & ~state.slice0;
        // slice145 becomes slice76 ^ (slice145 | slice24) and is added to slice154, completing
        // slice154 for this block.
        state.slice145 = state.slice145 | state.slice24;
        state.slice145 = state.slice76 ^ state.slice145;
        state.slice154 = state.slice145 ^ state.slice154;
        // slice68 ^ (slice8 & ~slice68) is slice8 | slice16 | slice32. So slice145 becomes
        // slice160 ^ (slice24 & ~(slice8 | slice16 | slice32)) and is added into slice144;
        // slice160 is still slice8 | slice32.
        state.slice145 = state.slice8 & ~state.slice68;
        state.slice145 = state.slice68 ^ state.slice145;
        state.slice145 = state.slice24 & ~state.slice145;
        state.slice145 = state.slice160 ^ state.slice145;
        state.slice144 = state.slice145 ^ state.slice144;
        // slice145 = slice16 ^ slice32 is reused four times, for slice160, slice71, slice147 and
        // slice69. Each time it is XORed with that word's current value or a mask of it.
        state.slice145 = state.slice16 ^ state.slice32;
        // slice160 = (slice16 & ~slice32) ^ (slice8 & (slice16 ^ slice32)). slice79 then becomes
        // slice128 ^ ((slice160 ^ slice79) & ~slice0).
        state.slice160 = state.slice8 & state.slice145;
        state.slice160 = state.slice94 ^ state.slice160;
        state.slice79 = state.slice160 ^ state.slice79;
        state.slice79 = state.slice79 & ~state.slice0;
        state.slice79 = state.slice128 ^ state.slice79;
        // slice71, which is slice24 | (slice8 & slice16), absorbs slice16 ^ slice32 and is added
        // to slice135.
        state.slice71 = state.slice145 ^ state.slice71;
        state.slice135 = state.slice71 ^ state.slice135;
        // slice147 = slice157 ^ (slice0 | (slice145 ^ slice147)). Where slice0 is 1 this reduces
        // to ~slice157.
        state.slice147 = state.slice145 ^ state.slice147;
        state.slice147 = state.slice0 | state.slice147;
        state.slice147 = state.slice157 ^ state.slice147;
        // slice69 = slice70 ^ (slice24 & (slice145 ^ slice69)) completes slice65.
        state.slice69 = state.slice145 ^ state.slice69;
        state.slice69 = state.slice24 & state.slice69;
        state.slice69 = state.slice70 ^ state.slice69;
        state.slice65 = state.slice69 ^ state.slice65;
        // slice115 = slice131 ^ (slice37 & slice115) is folded into slice75. At this point slice75
        // still holds slice130 | (slice144 ^ (slice37 & slice75)) from the selector run.
        state.slice115 = state.slice37 & state.slice115;
        state.slice115 = state.slice131 ^ state.slice115;
        state.slice75 = state.slice115 ^ state.slice75;
        // slice118 is read with the same slice37 mask as before, now partnered with slice133, and
        // then ORed with slice130.
        state.slice118 = state.slice37 & ~state.slice118;
        state.slice118 = state.slice133 ^ state.slice118;
        state.slice118 = state.slice118 | state.slice130;
        // slice107 = slice78 ^ ((slice114 ^ (slice37 & ~slice107)) & ~slice61), where slice78 is
        // the selector-run result. slice22 absorbs it and becomes the next selector.
        state.slice107 = state.slice37 & ~state.slice107;
        state.slice107 = state.slice114 ^ state.slice107;
        state.slice107 = state.slice107 & ~state.slice61;
        state.slice107 = state.slice78 ^ state.slice107;
        state.slice22 = state.slice107 ^ state.slice22;
        // Each of the four outputs below gains a ^ (slice22 & ~b) or a ^ (b & slice22), so where
        // slice22 is 0 the target only gains a. Here slice29 gains slice110 ^ (slice22 &
        // ~slice111).
        state.slice111 = state.slice22 & ~state.slice111;
        state.slice111 = state.slice110 ^ state.slice111;
        state.slice29 = state.slice111 ^ state.slice29;
        state.slice89 = state.slice89 & state.slice22;
        state.slice89 = state.slice150 ^ state.slice89;
        state.slice33 = state.slice89 ^ state.slice33;
        // slice51 and slice55 follow the same shape, with slice138/slice132 and slice155/slice161
        // as a and b.
        state.slice132 = state.slice22 & ~state.slice132;
        state.slice132 = state.slice138 ^ state.slice132;
        state.slice51 = state.slice132 ^ state.slice51;
        state.slice161 = state.slice22 & ~state.slice161;
        state.slice161 = state.slice155 ^ state.slice161;
        state.slice55 = state.slice161 ^ state.slice55;
        // slice117 = slice142 ^ (slice37 & ~slice117) is added to slice118. slice117 is then
        // reused for slice75 ^ (slice59 & slice118), which updates slice62.
        state.slice117 = state.slice37 & ~state.slice117;
        state.slice117 = state.slice142 ^ state.slice117;
        state.slice118 = state.slice117 ^ state.slice118;
        state.slice117 = state.slice59 & state.slice118;
        state.slice117 = state.slice75 ^ state.slice117;
        state.slice62 = state.slice117 ^ state.slice62;
        // With slice62 updated, the block below repeatedly forms x & ~slice62 or slice62 | x, XORs
        // a partner, and often masks with slice38 or ORs with slice46. Where slice62 is 0, both
        // forms leave x unchanged.
        state.slice117 = state.slice163 & ~state.slice62;
        // slice66 is read here, so its reassignment to slice136 ^ (slice120 & ~slice62) must come
        // after.
        state.slice117 = state.slice66 ^ state.slice117;
        state.slice117 = state.slice38 & ~state.slice117;
        state.slice66 = state.slice120 & ~state.slice62;
        state.slice66 = state.slice136 ^ state.slice66;
        // slice97 = slice38 & ~(slice91 ^ (slice97 & ~slice62)) reads slice91 before slice91
        // becomes slice121 ^ (slice62 & ~slice119).
        state.slice97 = state.slice97 & ~state.slice62;
        state.slice97 = state.slice91 ^ state.slice97;
        state.slice97 = state.slice38 & ~state.slice97;
        state.slice87 = state.slice87 & ~state.slice62;
        state.slice87 = state.slice120 ^ state.slice87;
        state.slice91 = state.slice62 & ~state.slice119;
        state.slice91 = state.slice121 ^ state.slice91;
        // slice151 = slice30 ^ (slice151 & ~slice62), and slice97 becomes slice46 | (slice151 ^
        // slice97).
        state.slice151 = state.slice151 & ~state.slice62;
        state.slice151 = state.slice30 ^ state.slice151;
        state.slice97 = state.slice151 ^ state.slice97;
        state.slice97 = state.slice46 | state.slice97;
        // slice151 is reused for slice38 & (slice163 ^ (slice120 & ~slice62)). slice120 and
        // slice163 are still their slice0/slice30/slice54 forms.
        state.slice151 = state.slice120 & ~state.slice62;
        state.slice151 = state.slice163 ^ state.slice151;
        state.slice151 = state.slice38 & state.slice151;
        // slice141 = slice77 ^ (slice62 | slice141) is added to slice151. The total is added to
        // slice97, and slice11 absorbs the result.
        state.slice141 = state.slice62 | state.slice141;
        state.slice141 = state.slice77 ^ state.slice141;
        state.slice151 = state.slice141 ^ state.slice151;
        state.slice97 = state.slice151 ^ state.slice97;
        state.slice11 = state.slice97 ^ state.slice11;
        // slice65 = slice154 ^ (slice65 & ~slice62) combines two results of the slice8/slice16
        // block and updates slice31.
        state.slice65 = state.slice65 & ~state.slice62;
        state.slice65 = state.slice154 ^ state.slice65;
        state.slice31 = state.slice65 ^ state.slice31;
        // These are products of the new slice31 and slice55. (slice31 | slice55) & ~slice55 equals
        // slice31 & ~slice55, the value slice77 also receives. slice55 & ~(slice55 & slice31)
        // equals slice55 & ~slice31, the value slice142 receives. Both pairs are later changed
        // independently.
        state.slice65 = state.slice31 | state.slice55;
        state.slice97 = state.slice65 & ~state.slice55;
        state.slice151 = state.slice55 & state.slice31;
        state.slice141 = state.slice55 & ~state.slice151;
        state.slice77 = state.slice31 & ~state.slice55;
        state.slice136 = state.slice31 ^ state.slice55;
        state.slice142 = state.slice55 & ~state.slice31;
        // slice96 = slice108 ^ (slice96 & ~slice62) uses slice108 before it is rebuilt as slice87
        // ^ (slice38 & ~(slice126 ^ (slice62 | slice164))).
        state.slice96 = state.slice96 & ~state.slice62;
        state.slice96 = state.slice108 ^ state.slice96;
        state.slice108 = state.slice62 | state.slice164;
        state.slice108 = state.slice126 ^ state.slice108;
        state.slice108 = state.slice38 & ~state.slice108;
        state.slice108 = state.slice87 ^ state.slice108;
        // slice84 = slice135 ^ (slice62 | slice84) ^ slice130, with slice135 still from the slice8
        // block. slice135 is reused only after this read.
        state.slice84 = state.slice62 | state.slice84;
        state.slice84 = state.slice135 ^ state.slice84;
        state.slice84 = state.slice84 ^ state.slice130;
        // slice135 becomes slice108 ^ (slice46 | (slice91 ^ (slice38 & (slice163 ^ (slice62 &
        // ~slice0))))) and updates slice9.
        state.slice135 = state.slice62 & ~state.slice0;
        state.slice135 = state.slice163 ^ state.slice135;
        state.slice135 = state.slice38 & state.slice135;
        state.slice135 = state.slice91 ^ state.slice135;
        state.slice135 = state.slice46 | state.slice135;
        state.slice135 = state.slice108 ^ state.slice135;
        state.slice9 = state.slice135 ^ state.slice9;
        // slice159 = slice66 ^ (slice38 & ~(slice81 ^ (slice159 & ~slice62))), where slice66 is
        // the value set earlier in this block.
        state.slice159 = state.slice159 & ~state.slice62;
        state.slice159 = state.slice81 ^ state.slice159;
        state.slice159 = state.slice38 & ~state.slice159;
        state.slice159 = state.slice66 ^ state.slice159;
        // slice106 = slice119 ^ (slice62 | slice106) is added into slice117, which has held
        // slice38 & ~(...) since the start of this block.
        state.slice106 = state.slice62 | state.slice106;
        state.slice106 = state.slice119 ^ state.slice106;
        state.slice117 = state.slice106 ^ state.slice117;
        // slice79 = slice154 ^ (slice62 & ~slice79) updates slice27. slice79 is then reused for
        // slice38 & ~(slice143 ^ (slice0 & ~slice62)).
        state.slice79 = state.slice62 & ~state.slice79;
        state.slice79 = state.slice154 ^ state.slice79;
        state.slice27 = state.slice79 ^ state.slice27;
        state.slice79 = state.slice0 & ~state.slice62;
        state.slice79 = state.slice143 ^ state.slice79;
        state.slice79 = state.slice38 & ~state.slice79;
        // slice144 = slice147 ^ (slice144 & ~slice62) updates slice41. slice147 is read here
        // before the next lines reuse it.
        state.slice144 = state.slice144 & ~state.slice62;
        state.slice144 = state.slice147 ^ state.slice144;
        state.slice41 = state.slice144 ^ state.slice41;
        // Five words (slice144, slice147, slice154, slice119 and slice66) all receive slice33 &
        // slice41, and slice143 receives slice33 & ~slice41. Each had its previous value consumed
        // above.
        state.slice144 = state.slice33 & state.slice41;
        state.slice147 = state.slice33 & state.slice41;
        state.slice143 = state.slice33 & ~state.slice41;
        state.slice154 = state.slice33 & state.slice41;
        // slice41 ^ (slice33 & ~slice41) equals slice33 | slice41. For example, slice33 = 1 with
        // slice41 = 0 gives 0 ^ 1 = 1.
        state.slice106 = state.slice33 & ~state.slice41;
        state.slice106 = state.slice41 ^ state.slice106;
        state.slice119 = state.slice33 & state.slice41;
        state.slice66 = state.slice33 & state.slice41;
        // slice120 = slice92 ^ (slice62 | slice120). slice79 then becomes slice159 ^ ((slice120 ^
        // slice79) & ~slice46) and updates slice61.
        state.slice120 = state.slice62 | state.slice120;
        state.slice120 = state.slice92 ^ state.slice120;
        state.slice79 = state.slice120 ^ state.slice79;
        state.slice79 = state.slice79 & ~state.slice46;
        state.slice79 = state.slice159 ^ state.slice79;
        state.slice61 = state.slice79 ^ state.slice61;
        // slice79 = slice61 ^ slice31 is held until slice23 is known, and is then cleared wherever
        // slice23 is 1.
        state.slice79 = state.slice61 ^ state.slice31;
        // slice121 collects slice59 ^ slice117 ^ (slice46 | (slice96 ^ (slice38 & ~(slice164 ^
        // (slice62 | slice121))))). It uses slice117 as built by the slice106 addition.
        state.slice121 = state.slice62 | state.slice121;
        state.slice121 = state.slice164 ^ state.slice121;
        state.slice121 = state.slice38 & ~state.slice121;
        state.slice121 = state.slice96 ^ state.slice121;
        state.slice121 = state.slice46 | state.slice121;
        state.slice121 = state.slice117 ^ state.slice121;
        state.slice121 = state.slice121 ^ state.slice59;
        // slice118 = slice75 ^ (slice118 | slice59) is the OR counterpart of the slice59 &
        // slice118 used for slice62. It updates slice52.
        state.slice118 = state.slice118 | state.slice59;
        state.slice118 = state.slice75 ^ state.slice118;
        state.slice52 = state.slice118 ^ state.slice52;
        // slice118 becomes slice52 ^ (slice36 & ~(slice28 | slice52)), opening a block over
        // slice28, slice36, slice44, slice52, slice6 and slice60.
        state.slice118 = state.slice28 | state.slice52;
        state.slice118 = state.slice36 & ~state.slice118;
        state.slice118 = state.slice52 ^ state.slice118;
        // slice75 = slice52 & ~slice28, and slice117 = slice52 & ~slice75, which is slice52 &
        // slice28.
        state.slice75 = state.slice52 & ~state.slice28;
        state.slice117 = state.slice52 & ~state.slice75;
        state.slice96 = state.slice44 | state.slice117;
        // slice75 ^ (slice36 & slice75) is slice75 & ~slice36. With slice75 = 1 and slice36 = 1 it
        // gives 1 ^ 1 = 0.
        state.slice164 = state.slice36 & state.slice75;
        state.slice164 = state.slice75 ^ state.slice164;
        // slice152 = slice6 & (slice123 ^ ((slice75 ^ slice152) & ~slice44)). slice152 then gains
        // slice129 ^ slice75 and is cleared where slice60 is 1.
        state.slice152 = state.slice75 ^ state.slice152;
        state.slice152 = state.slice152 & ~state.slice44;
        state.slice152 = state.slice123 ^ state.slice152;
        state.slice152 = state.slice6 & state.slice152;
        state.slice159 = state.slice36 & state.slice75;
        state.slice129 = state.slice75 ^ state.slice129;
        state.slice152 = state.slice129 ^ state.slice152;
        state.slice152 = state.slice152 & ~state.slice60;
        // slice129 is reused as slice36 & ~slice52 after its previous value went into slice152.
        state.slice129 = state.slice36 & ~state.slice52;
        // slice52 ^ ((slice52 ^ slice102) & ~slice44) selects slice102 where slice44 is 0 and
        // slice52 where slice44 is 1. With slice44 = 0 it is slice52 ^ slice52 ^ slice102. The
        // choice is then masked by slice6, XORed with slice118 and ORed with slice60.
        state.slice102 = state.slice52 ^ state.slice102;
        state.slice102 = state.slice102 & ~state.slice44;
        state.slice102 = state.slice52 ^ state.slice102;
        state.slice102 = state.slice6 & state.slice102;
        state.slice102 = state.slice118 ^ state.slice102;
        state.slice102 = state.slice60 | state.slice102;
        // slice118 becomes slice60 | (slice112 ^ (slice6 & (slice164 ^ (slice52 & ~slice44)))).
        // slice112 is read before it is redefined as slice28 & ~slice52.
        state.slice118 = state.slice52 & ~state.slice44;
        state.slice118 = state.slice164 ^ state.slice118;
        state.slice118 = state.slice6 & state.slice118;
        state.slice118 = state.slice112 ^ state.slice118;
        state.slice118 = state.slice60 | state.slice118;
        state.slice112 = state.slice28 & ~state.slice52;
        // slice120 = slice6 & (slice159 ^ (slice44 | (slice52 ^ (slice36 & ~slice112)))), with
        // slice159 still slice36 & slice75.
        state.slice120 = state.slice36 & ~state.slice112;
        state.slice120 = state.slice52 ^ state.slice120;
        state.slice120 = state.slice44 | state.slice120;
        state.slice120 = state.slice159 ^ state.slice120;
        state.slice120 = state.slice6 & state.slice120;
        // slice159 then becomes slice36 & ~slice112 & ~slice44, and slice92 becomes slice112 &
        // ~slice44.
        state.slice159 = state.slice36 & ~state.slice112;
        state.slice159 = state.slice159 & ~state.slice44;
        state.slice92 = state.slice112 & ~state.slice44;
        // slice112 ends as slice6 & ~((slice28 ^ (slice36 & slice28 & ~slice52)) & slice44).
        state.slice112 = state.slice36 & state.slice112;
        state.slice112 = state.slice28 ^ state.slice112;
        state.slice112 = state.slice112 & state.slice44;
        state.slice112 = state.slice6 & ~state.slice112;
        // slice81 = slice28 & slice52, and slice135 = slice6 & ~(slice164 ^ ((slice52 ^ (slice36 &
        // slice81)) & ~slice44)).
        state.slice81 = state.slice28 & state.slice52;
        state.slice135 = state.slice36 & state.slice81;
        state.slice135 = state.slice52 ^ state.slice135;
        state.slice135 = state.slice135 & ~state.slice44;
        state.slice135 = state.slice164 ^ state.slice135;
        state.slice135 = state.slice6 & ~state.slice135;
        // slice81 becomes slice6 & (slice123 ^ (((slice28 & slice52) ^ slice36) & slice44)). This
        // must read slice123 before it is set to slice28 ^ slice52.
        state.slice81 ^= state.slice36;
        state.slice81 = state.slice81 & state.slice44;
        state.slice81 = state.slice123 ^ state.slice81;
        state.slice81 = state.slice6 & state.slice81;
        state.slice123 = state.slice28 ^ state.slice52;
        // slice164 = slice117 ^ (slice36 & ~slice123) goes into slice96, which is slice44 |
        // (slice28 & slice52). That sum then goes into slice81.
        state.slice164 = state.slice36 & ~state.slice123;
        state.slice164 = state.slice117 ^ state.slice164;
        state.slice96 = state.slice164 ^ state.slice96;
        state.slice81 = state.slice96 ^ state.slice81;
        // slice164 = slice28 ^ slice52 ^ slice36 ^ slice44 is added to slice112, slice112 to
        // slice102, and slice102 to slice3. slice3's change therefore depends on all of them.
        state.slice96 = state.slice123 ^ state.slice36;
        state.slice164 = state.slice96 ^ state.slice44;
        state.slice112 = state.slice164 ^ state.slice112;
        state.slice102 = state.slice112 ^ state.slice102;
        state.slice3 = state.slice102 ^ state.slice3;
        // slice106 (slice33 | slice41) is cleared where the new slice3 is 1. slice102 is reused
        // for slice3 & slice33.
        state.slice106 = state.slice106 & ~state.slice3;
        state.slice102 = state.slice3 & state.slice33;
        // This is a chain of additions: slice129 gains slice123, slice159 gains slice129, slice135
        // gains slice159, slice118 gains slice135, and slice5 gains slice118. Each step reads the
        // word just updated, so the order is fixed.
        state.slice129 = state.slice123 ^ state.slice129;
        state.slice159 = state.slice129 ^ state.slice159;
        state.slice135 = state.slice159 ^ state.slice135;
        state.slice118 = state.slice135 ^ state.slice118;
        state.slice5 = state.slice118 ^ state.slice5;
        // These are products of slice5 and slice51. (slice5 | slice51) & ~slice51 equals slice5 &
        // ~slice51, the same as slice129, and slice51 & ~(slice51 & slice5) equals slice51 &
        // ~slice5. The section after slice43 is updated uses all of these.
        state.slice118 = state.slice5 ^ state.slice51;
        state.slice135 = state.slice5 | state.slice51;
        state.slice159 = state.slice135 & ~state.slice51;
        state.slice129 = state.slice5 & ~state.slice51;
        state.slice112 = state.slice51 & state.slice5;
        state.slice164 = state.slice51 & ~state.slice112;
        // slice117 = slice75 ^ (slice36 & slice123) is added to slice92. slice92 ^ (slice6 &
        // slice92) then equals slice92 & ~slice6.
        state.slice117 = state.slice36 & state.slice123;
        state.slice117 = state.slice75 ^ state.slice117;
        state.slice92 = state.slice117 ^ state.slice92;
        state.slice117 = state.slice6 & state.slice92;
        state.slice117 = state.slice92 ^ state.slice117;
        // slice117 = slice81 ^ (slice60 | (slice92 & ~slice6)) updates slice23. slice79 (slice61 ^
        // slice31) is then cleared where slice23 is 1.
        state.slice117 = state.slice60 | state.slice117;
        state.slice117 = state.slice81 ^ state.slice117;
        state.slice23 = state.slice117 ^ state.slice23;
        state.slice79 = state.slice79 & ~state.slice23;
        // slice123 ^ (slice36 & ~slice123) equals slice123 | slice36, so slice117 becomes slice96
        // ^ (slice44 | slice123 | slice36). It is added to slice120, slice120 to slice152, and
        // slice152 to slice17.
        state.slice117 = state.slice36 & ~state.slice123;
        state.slice117 = state.slice123 ^ state.slice117;
        state.slice117 = state.slice44 | state.slice117;
        state.slice117 = state.slice96 ^ state.slice117;
        state.slice120 = state.slice117 ^ state.slice120;
        state.slice152 = state.slice120 ^ state.slice152;
        state.slice17 = state.slice152 ^ state.slice17;
        // slice127 = slice82 ^ (slice37 & ~slice127) joins slice125 from the selector run, and the
        // sum updates slice4.
        state.slice127 = state.slice37 & ~state.slice127;
        state.slice127 = state.slice82 ^ state.slice127;
        state.slice125 = state.slice127 ^ state.slice125;
        state.slice4 = state.slice125 ^ state.slice4;
        // slice149 = slice12 & ~(slice153 ^ (slice4 | slice149)) reads slice153 before it becomes
        // slice26 & slice4.
        state.slice149 = state.slice4 | state.slice149;
        state.slice149 = state.slice153 ^ state.slice149;
        state.slice149 = state.slice12 & ~state.slice149;
        // slice153 = slice26 & slice4, so slice4 & ~slice153 is slice4 & ~slice26. slice127 =
        // slice153 ^ (slice42 | slice125).
        state.slice153 = state.slice26 & state.slice4;
        state.slice125 = state.slice4 & ~state.slice153;
        state.slice127 = state.slice42 | state.slice125;
        state.slice127 = state.slice153 ^ state.slice127;
        // slice82 = slice58 | slice127 and slice152 = slice58 | slice125. slice73 (slice42 |
        // slice26) gains slice4 & ~slice26, and slice125 gains slice42.
        state.slice82 = state.slice58 | state.slice127;
        state.slice152 = state.slice58 | state.slice125;
        state.slice73 ^= state.slice125;
        state.slice125 = state.slice125 ^ state.slice42;
        // slice120 = slice4 ^ (slice42 | slice153). slice99 (slice26 & ~slice42 from earlier)
        // becomes slice120 ^ (slice58 | (slice153 ^ slice99)).
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 = state.slice4 ^ state.slice120;
        state.slice99 = state.slice153 ^ state.slice99;
        state.slice99 = state.slice58 | state.slice99;
        state.slice99 = state.slice120 ^ state.slice99;
        // slice153 ^ (slice42 | slice153) equals slice42 & ~slice153, so slice120 ends as slice58
        // | (slice42 & ~(slice26 & slice4)). slice117 keeps slice42 | slice153.
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 = state.slice153 ^ state.slice120;
        state.slice120 = state.slice58 | state.slice120;
        state.slice117 = state.slice42 | state.slice153;
        // slice96 = slice12 & ~(slice158 ^ (slice101 & slice4)). slice101 and slice158 are read
        // here before each is rewritten with the opposite slice4 mask.
        state.slice96 = state.slice101 & state.slice4;
        state.slice96 = state.slice158 ^ state.slice96;
        state.slice96 = state.slice12 & ~state.slice96;
        state.slice123 = state.slice4 & ~state.slice42;
        state.slice81 = state.slice58 | state.slice123;
        state.slice81 = state.slice125 ^ state.slice81;
        // slice101 & ~slice4 pairs with the earlier slice101 & slice4. slice101 becomes slice137 ^
        // (slice101 & ~slice4) and is added into slice149.
        state.slice101 = state.slice101 & ~state.slice4;
        state.slice101 = state.slice137 ^ state.slice101;
        state.slice149 = state.slice101 ^ state.slice149;
        // slice158 = slice116 ^ (slice4 | slice158) reads slice116 before it becomes slice26 &
        // ~slice4.
        state.slice158 = state.slice4 | state.slice158;
        state.slice158 = state.slice116 ^ state.slice158;
        state.slice116 = state.slice26 & ~state.slice4;
        // slice103 = slice146 ^ (slice4 | slice103) joins slice96. slice134 = slice137 ^ (slice134
        // & slice4) reads slice137 before it becomes slice26 ^ slice4.
        state.slice103 = state.slice4 | state.slice103;
        state.slice103 = state.slice146 ^ state.slice103;
        state.slice96 = state.slice103 ^ state.slice96;
        state.slice134 = state.slice134 & state.slice4;
        state.slice134 = state.slice137 ^ state.slice134;
        state.slice137 = state.slice26 ^ state.slice4;
        // slice117 (slice42 | slice153) gains slice26 ^ slice4 and is cleared where slice58 is 1.
        state.slice117 = state.slice137 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice58;
        // slice103 = (slice26 ^ slice4) & ~slice42. slice101 = slice116 ^ (slice42 | (slice26 ^
        // slice4)) updates slice72, and slice101 then becomes slice26 ^ ((slice26 ^ slice4) &
        // ~slice42).
        state.slice103 = state.slice137 & ~state.slice42;
        state.slice101 = state.slice42 | state.slice137;
        state.slice101 = state.slice116 ^ state.slice101;
        state.slice72 = state.slice101 ^ state.slice72;
        state.slice101 = state.slice137 & ~state.slice42;
        state.slice101 = state.slice26 ^ state.slice101;
        // slice98 = slice158 ^ (slice12 & (slice146 ^ (slice98 & ~slice4))) yields two outputs.
        // slice158 = slice149 ^ (slice58 & ~slice98) goes into slice63, and slice98 = slice149 ^
        // (slice98 & ~slice58) goes into slice53. slice98 must be read for slice158 before it is
        // masked.
        state.slice98 = state.slice98 & ~state.slice4;
        state.slice98 = state.slice146 ^ state.slice98;
        state.slice98 = state.slice12 & state.slice98;
        state.slice98 = state.slice158 ^ state.slice98;
        state.slice158 = state.slice58 & ~state.slice98;
        state.slice158 = state.slice149 ^ state.slice158;
        state.slice63 = state.slice158 ^ state.slice63;
        state.slice98 = state.slice98 & ~state.slice58;
        state.slice98 = state.slice149 ^ state.slice98;
        state.slice53 = state.slice98 ^ state.slice53;
        // These are products of slice53 and slice29. slice98 and slice149 both get slice53 |
        // slice29, and slice29 ^ (slice53 | slice29) equals slice53 & ~slice29.
        state.slice98 = state.slice53 | state.slice29;
        state.slice149 = state.slice53 | state.slice29;
        state.slice158 = state.slice53 | state.slice29;
        state.slice158 = state.slice29 ^ state.slice158;
        state.slice146 = state.slice29 ^ state.slice53;
        // slice100 = slice134 ^ (slice12 & (slice162 ^ (slice100 & ~slice4))) is read twice.
        // slice96 ^ (slice58 | slice100) updates slice35 now, and slice96 ^ (slice100 & slice58)
        // updates slice49 after the slice3/slice35 products.
        state.slice100 = state.slice100 & ~state.slice4;
        state.slice100 = state.slice162 ^ state.slice100;
        state.slice100 = state.slice12 & state.slice100;
        state.slice100 = state.slice134 ^ state.slice100;
        state.slice134 = state.slice58 | state.slice100;
        state.slice134 = state.slice96 ^ state.slice134;
        state.slice35 = state.slice134 ^ state.slice35;
        // These are products of slice3 and slice35, partly masked by slice11. slice3 & ~(slice3 &
        // ~slice35) equals slice3 & slice35, the same as slice116. slice75 and slice108 both get
        // slice35 & ~slice3 & slice11, and slice87 and slice126 both get slice11 & ~(slice35 |
        // slice3).
        state.slice134 = state.slice3 & ~state.slice35;
        state.slice162 = state.slice3 & ~state.slice134;
        state.slice116 = state.slice35 & state.slice3;
        state.slice125 = state.slice35 & ~state.slice3;
        // slice3 | (slice35 & ~slice3) equals slice3 | slice35, the same set that slice163
        // receives.
        state.slice92 = state.slice3 | state.slice125;
        state.slice75 = state.slice125 & state.slice11;
        state.slice108 = state.slice125 & state.slice11;
        state.slice91 = state.slice35 ^ state.slice3;
        state.slice163 = state.slice35 | state.slice3;
        state.slice87 = state.slice11 & ~state.slice163;
        state.slice126 = state.slice11 & ~state.slice163;
        state.slice161 = state.slice163 & state.slice11;
        state.slice100 = state.slice100 & state.slice58;
        state.slice100 = state.slice96 ^ state.slice100;
        state.slice49 = state.slice100 ^ state.slice49;
        // slice100 is reused for slice137 ^ (slice4 & ~slice42), where slice137 is slice26 ^
        // slice4, and is added into slice120.
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 = state.slice137 ^ state.slice100;
        state.slice120 = state.slice100 ^ state.slice120;
        // slice100 = slice4 & ~slice26, and x ^ (x & ~slice42) is x & slice42. So slice155 ends as
        // slice4 & ~slice26 & slice42 and is added to slice117.
        state.slice100 = state.slice4 & ~state.slice26;
        state.slice96 = state.slice100 & ~state.slice42;
        state.slice96 = state.slice153 ^ state.slice96;
        state.slice155 = state.slice100 & ~state.slice42;
        state.slice155 = state.slice100 ^ state.slice155;
        state.slice117 = state.slice155 ^ state.slice117;
        // slice100 becomes slice137 ^ (slice4 & ~slice26 & ~slice42) and is added into slice82.
        state.slice100 = state.slice100 & ~state.slice42;
        state.slice100 = state.slice137 ^ state.slice100;
        state.slice82 = state.slice100 ^ state.slice82;
        // slice100 = (slice153 ^ (slice4 & ~slice42)) & ~slice58 reads slice153 as slice26 &
        // slice4. Only afterwards is slice153 widened to slice4 | slice26 and added in.
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 = state.slice153 ^ state.slice100;
        state.slice100 = state.slice100 & ~state.slice58;
        state.slice153 = state.slice4 | state.slice26;
        state.slice100 = state.slice153 ^ state.slice100;
        // slice153 ^ (slice153 & ~slice42) is slice153 & slice42, so slice137 becomes slice123 ^
        // (slice58 & slice42 & (slice4 | slice26)). slice123 (slice4 & ~slice42) is read before it
        // is replaced.
        state.slice137 = state.slice153 & ~state.slice42;
        state.slice137 = state.slice153 ^ state.slice137;
        state.slice137 = state.slice58 & state.slice137;
        state.slice137 = state.slice123 ^ state.slice137;
        // slice153 ^ (slice42 | slice153) equals slice42 & ~slice153. So slice123 = slice42 &
        // ~slice4 & ~slice26, which feeds slice155, slice152 and slice127.
        state.slice123 = state.slice42 | state.slice153;
        state.slice123 = state.slice153 ^ state.slice123;
        state.slice155 = state.slice58 | state.slice123;
        state.slice155 = state.slice127 ^ state.slice155;
        state.slice152 = state.slice123 ^ state.slice152;
        // slice127 is overwritten with slice123 & slice58 only after slice155 has read its earlier
        // value.
        state.slice127 = state.slice123 & state.slice58;
        // slice153 & ~slice4 equals slice26 & ~slice4. It is added to slice85 and slice127 before
        // slice132 becomes slice123 ^ (slice58 | slice132).
        state.slice132 = state.slice153 & ~state.slice4;
        state.slice85 = state.slice132 ^ state.slice85;
        state.slice127 = state.slice132 ^ state.slice127;
        state.slice132 = state.slice58 | state.slice132;
        state.slice132 = state.slice123 ^ state.slice132;
        // slice103, which is (slice26 ^ slice4) & ~slice42, becomes slice73 ^ (slice58 | (slice153
        // ^ slice103)).
        state.slice103 = state.slice153 ^ state.slice103;
        state.slice103 = state.slice58 | state.slice103;
        state.slice103 = state.slice73 ^ state.slice103;
        // slice93 = slice88 ^ (slice37 & ~slice93) is added to slice74, and the sum goes to
        // slice2.
        state.slice93 = state.slice37 & ~state.slice93;
        state.slice93 = state.slice88 ^ state.slice93;
        state.slice74 = state.slice93 ^ state.slice74;
        state.slice2 = state.slice74 ^ state.slice2;
        // slice2 ^ (slice26 & ~slice2) equals slice2 | slice26. For example, slice2 = 0 with
        // slice26 = 1 gives 0 ^ 1 = 1.
        state.slice74 = state.slice26 & ~state.slice2;
        state.slice74 = state.slice2 ^ state.slice74;
        // This opens a block over slice2, slice24, slice32, slice40 and slice10. slice93 = slice2
        // & ~slice40, slice88 = slice2 ^ slice40, and slice73 = slice2 & ~slice24.
        state.slice93 = state.slice2 & ~state.slice40;
        state.slice88 = state.slice2 ^ state.slice40;
        state.slice73 = state.slice2 & ~state.slice24;
        // slice153 = slice2 & ~slice24 & ~slice40. slice122 (slice40 | slice24) becomes slice32 &
        // ~((slice2 & ~slice24) ^ (slice40 | slice24)).
        state.slice153 = state.slice73 & ~state.slice40;
        state.slice122 = state.slice73 ^ state.slice122;
        state.slice122 = state.slice32 & ~state.slice122;
        // slice73 is reused for slice2 & ~slice10 after slice122 has read it.
        state.slice73 = state.slice2 & ~state.slice10;
        state.slice123 = state.slice40 | state.slice2;
        // slice138 = slice24 & slice2 gives slice89 = slice24 & slice2 & ~slice40 and slice153 =
        // slice32 | (slice138 ^ slice153). It also gives slice123 = slice138 ^ (slice40 | slice2)
        // ^ slice32.
        state.slice138 = state.slice24 & state.slice2;
        state.slice89 = state.slice138 & ~state.slice40;
        state.slice153 = state.slice138 ^ state.slice153;
        state.slice153 = state.slice32 | state.slice153;
        state.slice123 = state.slice138 ^ state.slice123;
        state.slice123 ^= state.slice32;
        // slice2 & ~(slice24 & slice2) equals slice2 & ~slice24. slice111 = slice40 | slice150 is
        // copied into slice110 for the bits where slice32 is 0 before slice111 is ORed with
        // slice32.
        state.slice150 = state.slice2 & ~state.slice138;
        state.slice111 = state.slice40 | state.slice150;
        state.slice110 = state.slice111 & ~state.slice32;
        state.slice111 = state.slice111 | state.slice32;
        // slice93 becomes (slice2 & ~slice24) ^ (slice2 & ~slice40). It is 1 only where slice2 is
        // 1 and exactly one of slice24 and slice40 is 1.
        state.slice93 = state.slice150 ^ state.slice93;
        state.slice107 = state.slice138 & ~state.slice32;
        state.slice78 = state.slice2 & ~state.slice32;
        // slice114 = slice24 & ~slice2, and slice115 and slice131 both start as slice24 & ~slice2
        // & ~slice40.
        state.slice114 = state.slice24 & ~state.slice2;
        state.slice115 = state.slice114 & ~state.slice40;
        state.slice131 = state.slice114 & ~state.slice40;
        // slice131 becomes slice150 ^ (slice32 & (slice2 ^ slice131)). slice95 (slice24 &
        // ~slice40) becomes (slice114 ^ slice95) & ~slice32.
        state.slice131 = state.slice2 ^ state.slice131;
        state.slice131 = state.slice32 & state.slice131;
        state.slice131 = state.slice150 ^ state.slice131;
        state.slice95 = state.slice114 ^ state.slice95;
        state.slice95 = state.slice95 & ~state.slice32;
        // slice114 is reused for slice24 | slice2. slice115 gains it, and slice78 gains slice115.
        state.slice114 = state.slice24 | state.slice2;
        state.slice115 = state.slice114 ^ state.slice115;
        state.slice78 = state.slice115 ^ state.slice78;
        // slice115 = slice114 ^ ((slice138 ^ (slice40 | slice114)) | slice32) reads slice138
        // before it is redefined.
        state.slice115 = state.slice40 | state.slice114;
        state.slice115 = state.slice138 ^ state.slice115;
        state.slice115 = state.slice115 | state.slice32;
        state.slice115 = state.slice114 ^ state.slice115;
        // slice114 = slice40 | slice24 | slice2 is added to slice122 and slice107 and then ORed
        // with slice32.
        state.slice114 = state.slice40 | state.slice114;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice107 = state.slice114 ^ state.slice107;
        state.slice114 = state.slice114 | state.slice32;
        // slice138 = slice2 & ~slice40. slice69 = slice88 ^ (slice138 & ~slice32) reads slice88
        // (slice2 ^ slice40) before it becomes slice24 ^ slice2.
        state.slice138 = state.slice2 & ~state.slice40;
        state.slice69 = state.slice138 & ~state.slice32;
        state.slice69 = state.slice88 ^ state.slice69;
        state.slice88 = state.slice24 ^ state.slice2;
        // slice145 = slice2 ^ (slice40 | slice88), and slice70 ends as slice40 | slice88 | slice32
        // XORed with that slice145.
        state.slice70 = state.slice40 | state.slice88;
        state.slice70 = state.slice70 | state.slice32;
        state.slice145 = state.slice40 | state.slice88;
        state.slice145 = state.slice2 ^ state.slice145;
        state.slice70 = state.slice145 ^ state.slice70;
        // slice13 (slice24 & ~slice40) gains slice24 ^ slice2 and is added to slice114. It is then
        // reused for slice138 ^ (slice32 & slice88 & ~slice40).
        state.slice13 = state.slice88 ^ state.slice13;
        state.slice114 = state.slice13 ^ state.slice114;
        state.slice13 = state.slice88 & ~state.slice40;
        state.slice13 = state.slice32 & state.slice13;
        state.slice13 = state.slice138 ^ state.slice13;
        // slice67 (slice40 | slice24) gains slice88 and is added to slice95. slice89 gains slice88
        // and is added to slice153.
        state.slice67 = state.slice88 ^ state.slice67;
        state.slice95 = state.slice67 ^ state.slice95;
        state.slice89 = state.slice88 ^ state.slice89;
        state.slice153 = state.slice89 ^ state.slice153;
        // slice88 becomes slice24 ^ slice2 ^ slice40 and is added to slice110.
        state.slice88 = state.slice88 ^ state.slice40;
        state.slice110 = state.slice88 ^ state.slice110;
        // Here slice113 is kept only where slice37 is 0, then XORed with slice133. slice130 =
        // slice140 ^ (slice113 & ~slice130), and slice140 = slice18 ^ (slice59 & slice130) updates
        // slice34.
        state.slice113 = state.slice113 & ~state.slice37;
        state.slice113 = state.slice133 ^ state.slice113;
        state.slice130 = state.slice113 & ~state.slice130;
        state.slice130 = state.slice140 ^ state.slice130;
        state.slice140 = state.slice59 & state.slice130;
        state.slice140 = state.slice18 ^ state.slice140;
        state.slice34 = state.slice140 ^ state.slice34;
        // slice103 = slice85 ^ (slice34 | slice103), and slice132 = slice50 & ~(slice127 ^
        // (slice132 & ~slice34)).
        state.slice103 = state.slice34 | state.slice103;
        state.slice103 = state.slice85 ^ state.slice103;
        state.slice132 = state.slice132 & ~state.slice34;
        state.slice132 = state.slice127 ^ state.slice132;
        state.slice132 = state.slice50 & ~state.slice132;
        // This opens a block over slice26, slice34, slice2 and slice10. slice127 = slice26 &
        // slice34, and slice85 = slice127 & ~slice10.
        state.slice127 = state.slice26 & state.slice34;
        state.slice85 = state.slice127 & ~state.slice10;
        // slice140 = slice34 | slice2. (slice34 | slice2) & ~slice2 equals slice34 & ~slice2, and
        // slice88, slice89 and slice133 all then get slice26 & ~(slice34 & ~slice2).
        state.slice140 = state.slice34 | state.slice2;
        state.slice113 = state.slice140 | state.slice10;
        state.slice133 = state.slice140 & ~state.slice2;
        state.slice88 = state.slice26 & ~state.slice133;
        state.slice89 = state.slice26 & ~state.slice133;
        state.slice133 = state.slice26 & ~state.slice133;
        // slice133 becomes (slice2 ^ slice133) & ~slice10, and slice67 = slice10 | (slice26 &
        // ~(slice34 | slice2)).
        state.slice133 = state.slice2 ^ state.slice133;
        state.slice133 = state.slice133 & ~state.slice10;
        state.slice67 = state.slice26 & ~state.slice140;
        state.slice67 = state.slice10 | state.slice67;
        // slice138 = slice2 & slice34 is added to slice89, which, cleared where slice10 is 1,
        // gives slice145. slice157 = slice2 & ~slice138 equals slice2 & ~slice34.
        state.slice138 = state.slice2 & state.slice34;
        state.slice89 = state.slice138 ^ state.slice89;
        state.slice145 = state.slice89 & ~state.slice10;
        state.slice157 = state.slice2 & ~state.slice138;
        // slice138 ^ (slice26 & slice138) equals slice138 & ~slice26, which slice113 (slice140 |
        // slice10) absorbs.
        state.slice71 = state.slice26 & state.slice138;
        state.slice71 = state.slice138 ^ state.slice71;
        state.slice113 = state.slice71 ^ state.slice113;
        // slice152 = slice103 ^ (slice50 & ~(slice81 ^ (slice152 & ~slice34))) updates slice47.
        // slice152 then becomes slice47 & slice65, with slice65 = slice31 | slice55.
        state.slice152 = state.slice152 & ~state.slice34;
        state.slice152 = state.slice81 ^ state.slice152;
        state.slice152 = state.slice50 & ~state.slice152;
        state.slice152 = state.slice103 ^ state.slice152;
        state.slice47 = state.slice152 ^ state.slice47;
        state.slice152 = state.slice47 & state.slice65;
        // slice101 = slice50 & ~(slice137 ^ (slice101 & ~slice34)) reads slice137 before it
        // becomes slice34 & ~slice2.
        state.slice101 = state.slice101 & ~state.slice34;
        state.slice101 = state.slice137 ^ state.slice101;
        state.slice101 = state.slice50 & ~state.slice101;
        state.slice137 = state.slice34 & ~state.slice2;
        // slice103 = slice138 ^ (slice26 & slice34 & ~slice2). slice85 becomes (slice113 ^
        // (slice86 & (slice103 ^ slice85))) & ~slice105, so it is 0 wherever slice105 is 1.
        state.slice103 = state.slice26 & state.slice137;
        state.slice103 = state.slice138 ^ state.slice103;
        state.slice85 = state.slice103 ^ state.slice85;
        state.slice85 = state.slice86 & state.slice85;
        state.slice85 = state.slice113 ^ state.slice85;
        state.slice85 = state.slice85 & ~state.slice105;
        // slice103 is narrowed to slice86 & slice103 only after slice85 has used its unmasked
        // value.
        state.slice103 = state.slice86 & state.slice103;
        // slice113 = slice86 & ~(slice74 ^ ((slice140 ^ (slice26 & slice137)) | slice10)), with
        // slice74 still slice2 | slice26.
        state.slice113 = state.slice26 & state.slice137;
        state.slice113 = state.slice140 ^ state.slice113;
        state.slice113 = state.slice113 | state.slice10;
        state.slice113 = state.slice74 ^ state.slice113;
        state.slice113 = state.slice86 & ~state.slice113;
        // slice96 = slice120 ^ (slice34 | slice96) is added to slice101, and the sum updates
        // slice21.
        state.slice96 = state.slice34 | state.slice96;
        state.slice96 = state.slice120 ^ state.slice96;
        state.slice101 = state.slice96 ^ state.slice101;
        state.slice21 = state.slice101 ^ state.slice21;
        // slice101 = slice5 ^ slice21, and slice96 and slice101 both become slice29 & ~(slice5 ^
        // slice21). slice5 ^ (slice21 & ~slice5) equals slice5 | slice21.
        state.slice101 = state.slice5 ^ state.slice21;
        state.slice96 = state.slice29 & ~state.slice101;
        state.slice101 = state.slice29 & ~state.slice101;
        state.slice120 = state.slice21 & ~state.slice5;
        state.slice120 = state.slice5 ^ state.slice120;
        // slice74 = slice138 ^ (slice26 & ~slice34), and slice145 = slice86 & ~(slice74 ^
        // slice145).
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 = state.slice138 ^ state.slice74;
        state.slice145 = state.slice74 ^ state.slice145;
        state.slice145 = state.slice86 & ~state.slice145;
        // slice74 is rebuilt as slice86 & (slice89 ^ ((slice2 ^ (slice26 & ~slice34)) &
        // ~slice10)).
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 = state.slice2 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice10;
        state.slice74 = state.slice89 ^ state.slice74;
        state.slice74 = state.slice86 & state.slice74;
        // slice89 = slice2 & ~slice34. slice138 = (slice34 ^ (slice26 & slice89)) | slice10, and
        // slice140 = slice89 ^ slice26.
        state.slice89 = state.slice2 & ~state.slice34;
        state.slice138 = state.slice26 & state.slice89;
        state.slice138 = state.slice34 ^ state.slice138;
        state.slice138 = state.slice138 | state.slice10;
        state.slice140 = state.slice89 ^ state.slice26;
        // slice81 = slice86 & (slice127 ^ (slice10 & slice140)) reads slice127 (slice26 & slice34)
        // before it becomes slice140 & ~slice10.
        state.slice81 = state.slice10 & state.slice140;
        state.slice81 = state.slice127 ^ state.slice81;
        state.slice81 = state.slice86 & state.slice81;
        state.slice127 = state.slice140 & ~state.slice10;
        // slice73 (slice2 & ~slice10) gains slice140, and slice74 becomes (slice73 ^ slice74) &
        // ~slice105.
        state.slice73 = state.slice140 ^ state.slice73;
        state.slice74 = state.slice73 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice105;
        // slice89 narrows to slice26 & slice2 & ~slice34, and slice138 becomes slice86 & (slice89
        // ^ slice138). slice89 is then reset to slice34 ^ slice2.
        state.slice89 = state.slice26 & state.slice89;
        state.slice138 = state.slice89 ^ state.slice138;
        state.slice138 = state.slice86 & state.slice138;
        state.slice89 = state.slice34 ^ state.slice2;
        // slice73 = slice86 & ~(slice71 ^ (slice10 & (slice137 ^ (slice26 & ~(slice34 ^
        // slice2))))).
        state.slice73 = state.slice26 & ~state.slice89;
        state.slice73 = state.slice137 ^ state.slice73;
        state.slice73 = state.slice10 & state.slice73;
        state.slice73 = state.slice71 ^ state.slice73;
        state.slice73 = state.slice86 & ~state.slice73;
        // slice127 gains slice34 ^ slice2, and slice81 becomes (slice127 ^ slice81) | slice105, so
        // it is 1 wherever slice105 is 1.
        state.slice127 = state.slice89 ^ state.slice127;
        state.slice81 = state.slice127 ^ state.slice81;
        state.slice81 = state.slice81 | state.slice105;
        // slice127 = slice34 ^ slice2 ^ slice10 is added to slice145, slice145 to slice74, and
        // slice74 to slice39.
        state.slice127 = state.slice89 ^ state.slice10;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice74 = state.slice145 ^ state.slice74;
        state.slice39 = state.slice74 ^ state.slice39;
        // This opens a block over the new slice39 with slice31, slice47, slice61, slice63, slice55
        // and slice23. Its first value is slice74 = (slice39 | slice31) & ~slice47.
        state.slice74 = state.slice39 | state.slice31;
        state.slice74 = state.slice74 & ~state.slice47;
        // slice152 (slice47 & (slice31 | slice55)) becomes slice63 & ~((slice31 & ~slice39) ^
        // slice152).
        state.slice145 = state.slice31 & ~state.slice39;
        state.slice152 = state.slice145 ^ state.slice152;
        state.slice152 = state.slice63 & ~state.slice152;
        // slice145 = slice65 ^ (slice39 | slice31), and slice127 and slice145 both become that
        // value & slice47.
        state.slice145 = state.slice39 | state.slice31;
        state.slice145 = state.slice65 ^ state.slice145;
        state.slice127 = state.slice145 & state.slice47;
        state.slice145 = state.slice145 & state.slice47;
        // slice71 = slice151 ^ (slice39 | slice31), with slice151 = slice55 & slice31. slice137 =
        // slice47 & ~slice71.
        state.slice71 = state.slice39 | state.slice31;
        state.slice71 = state.slice151 ^ state.slice71;
        state.slice137 = state.slice47 & ~state.slice71;
        // slice136 (slice31 ^ slice55) becomes slice31 ^ (slice39 | slice136).
        state.slice136 = state.slice39 | state.slice136;
        state.slice136 = state.slice31 ^ state.slice136;
        // slice61 ^ (slice61 & ~slice39) equals slice61 & slice39. slice160 and slice94 mask it
        // with ~slice31 and ~slice23.
        state.slice128 = state.slice61 & ~state.slice39;
        state.slice128 = state.slice61 ^ state.slice128;
        state.slice160 = state.slice128 & ~state.slice31;
        state.slice94 = state.slice128 & ~state.slice23;
        // slice68 = slice97 ^ (slice65 & ~slice39), with slice97 = slice31 & ~slice55. slice145
        // becomes slice63 & ~(slice68 ^ slice145).
        state.slice68 = state.slice65 & ~state.slice39;
        state.slice68 = state.slice97 ^ state.slice68;
        state.slice145 = state.slice68 ^ state.slice145;
        state.slice145 = state.slice63 & ~state.slice145;
        // slice61 ^ (slice39 | slice61) equals slice39 & ~slice61, and slice76 and slice68 both
        // get that value & slice31.
        state.slice68 = state.slice39 | state.slice61;
        state.slice68 = state.slice61 ^ state.slice68;
        state.slice76 = state.slice68 & state.slice31;
        state.slice68 = state.slice68 & state.slice31;
        // slice64 = slice39 | slice141, with slice141 = slice55 & ~slice31. slice80 = slice71 ^
        // (slice47 | slice64) is added to slice152.
        state.slice64 = state.slice39 | state.slice141;
        state.slice80 = state.slice47 | state.slice64;
        state.slice80 = state.slice71 ^ state.slice80;
        state.slice152 = state.slice80 ^ state.slice152;
        // slice127 becomes slice63 & ~(slice64 ^ slice127). slice141 then becomes slice65 ^
        // (slice39 | slice141) and is added to slice137.
        state.slice127 = state.slice64 ^ state.slice127;
        state.slice127 = state.slice63 & ~state.slice127;
        state.slice141 = state.slice39 | state.slice141;
        state.slice141 = state.slice65 ^ state.slice141;
        state.slice137 = state.slice141 ^ state.slice137;
        // slice64 = slice63 & (slice141 ^ ((slice142 ^ (slice31 & ~slice39)) & ~slice47)), reading
        // slice142 as slice55 & ~slice31.
        state.slice64 = state.slice31 & ~state.slice39;
        state.slice64 = state.slice142 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice47;
        state.slice64 = state.slice141 ^ state.slice64;
        state.slice64 = state.slice63 & state.slice64;
        // slice80 = slice55 ^ (slice77 & ~slice39), with slice77 = slice31 & ~slice55. slice74
        // gains it, and slice145 gains slice74.
        state.slice80 = state.slice77 & ~state.slice39;
        state.slice80 = state.slice55 ^ state.slice80;
        state.slice74 = state.slice80 ^ state.slice74;
        state.slice145 = state.slice74 ^ state.slice145;
        // slice74 resets to slice77 & ~slice39, and slice71 = slice23 | (slice31 & ~(slice39 |
        // slice61)).
        state.slice74 = state.slice77 & ~state.slice39;
        state.slice71 = state.slice39 | state.slice61;
        state.slice71 = state.slice31 & ~state.slice71;
        state.slice71 = state.slice23 | state.slice71;
        // slice124 = slice39 | slice65. slice56 = slice124 ^ (slice47 & ~(slice151 ^ (slice39 |
        // slice97))) is added to slice64.
        state.slice124 = state.slice39 | state.slice65;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 = state.slice151 ^ state.slice56;
        state.slice56 = state.slice47 & ~state.slice56;
        state.slice56 = state.slice124 ^ state.slice56;
        state.slice64 = state.slice56 ^ state.slice64;
        // slice65 becomes (slice65 ^ slice39) & slice47. slice97 ^ (slice39 | slice97) equals
        // slice39 & ~slice97, so slice56 = slice39 & ~(slice31 & ~slice55).
        state.slice65 = state.slice65 ^ state.slice39;
        state.slice65 = state.slice65 & state.slice47;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 = state.slice97 ^ state.slice56;
        // slice65 = slice63 & (slice56 ^ slice65). slice124 = slice141 ^ (slice56 & ~slice47) is
        // added to slice127.
        state.slice65 = state.slice56 ^ state.slice65;
        state.slice65 = state.slice63 & state.slice65;
        state.slice124 = state.slice56 & ~state.slice47;
        state.slice124 = state.slice141 ^ state.slice124;
        state.slice127 = state.slice124 ^ state.slice127;
        // slice77 = slice151 ^ (slice77 & ~slice39) is read by slice151 = slice136 ^ (slice47 &
        // ~slice77), which replaces slice151 only after that read.
        state.slice77 = state.slice77 & ~state.slice39;
        state.slice77 = state.slice151 ^ state.slice77;
        state.slice151 = state.slice47 & ~state.slice77;
        state.slice151 = state.slice136 ^ state.slice151;
        // slice136 = slice80 ^ (slice47 & ~(slice39 | slice55)) is added to slice65. slice136 then
        // resets to slice39 | slice61.
        state.slice136 = state.slice39 | state.slice55;
        state.slice136 = state.slice47 & ~state.slice136;
        state.slice136 = state.slice80 ^ state.slice136;
        state.slice65 = state.slice136 ^ state.slice65;
        state.slice136 = state.slice39 | state.slice61;
        // slice80 = slice151 ^ (slice63 & ~(slice74 ^ (slice47 & ~slice39))).
        state.slice80 = state.slice47 & ~state.slice39;
        state.slice80 = state.slice74 ^ state.slice80;
        state.slice80 = state.slice63 & ~state.slice80;
        state.slice80 = state.slice151 ^ state.slice80;
        // slice151 = slice61 ^ slice39. slice160 (slice61 & slice39 & ~slice31) becomes slice23 |
        // (slice151 ^ slice160).
        state.slice151 = state.slice61 ^ state.slice39;
        state.slice160 = state.slice151 ^ state.slice160;
        state.slice160 = state.slice23 | state.slice160;
        // slice97 = slice137 ^ (slice63 & ~(slice56 ^ ((slice97 ^ slice39) & slice47))). slice137
        // is read here before it is rebuilt from slice142 and slice77.
        state.slice97 = state.slice97 ^ state.slice39;
        state.slice97 = state.slice97 & state.slice47;
        state.slice97 = state.slice56 ^ state.slice97;
        state.slice97 = state.slice63 & ~state.slice97;
        state.slice97 = state.slice137 ^ state.slice97;
        // slice137 = slice63 & (slice77 ^ (slice47 & ~(slice142 ^ slice39))), using slice142
        // before it changes.
        state.slice137 = state.slice142 ^ state.slice39;
        state.slice137 = state.slice47 & ~state.slice137;
        state.slice137 = state.slice77 ^ state.slice137;
        state.slice137 = state.slice63 & state.slice137;
        // slice142 = slice47 & ~(slice31 ^ (slice142 & ~slice39)) is added to slice137. slice142
        // is then reset to slice23 | (slice151 ^ (slice31 | (slice61 & ~slice39))).
        state.slice142 = state.slice142 & ~state.slice39;
        state.slice142 = state.slice31 ^ state.slice142;
        state.slice142 = state.slice47 & ~state.slice142;
        state.slice137 = state.slice142 ^ state.slice137;
        state.slice142 = state.slice61 & ~state.slice39;
        state.slice142 = state.slice31 | state.slice142;
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice142 = state.slice23 | state.slice142;
        // slice88 (slice26 & ~(slice34 & ~slice2)) gains slice34 ^ slice2 and is added to slice67,
        // which slice113 absorbs. slice67 is then reset to slice140 ^ (slice10 & slice89).
        state.slice88 = state.slice89 ^ state.slice88;
        state.slice67 = state.slice88 ^ state.slice67;
        state.slice113 = state.slice67 ^ state.slice113;
        state.slice67 = state.slice10 & state.slice89;
        state.slice67 = state.slice140 ^ state.slice67;
        // slice138 gains slice67, slice81 gains slice138, and slice43 gains slice81. The new
        // slice43 drives the rest of the method.
        state.slice138 = state.slice67 ^ state.slice138;
        state.slice81 = state.slice138 ^ state.slice81;
        state.slice43 ^= state.slice81;
        // slice81 and the inner part of slice138 are both slice135 & ~slice43, with slice135 =
        // slice5 | slice51. slice138 becomes slice159 ^ that, slice159 being slice5 & ~slice51.
        state.slice81 = state.slice135 & ~state.slice43;
        state.slice138 = state.slice135 & ~state.slice43;
        state.slice138 = state.slice159 ^ state.slice138;
        // slice67 = slice121 & slice138, and slice140 = slice121 & slice112 & ~slice43, slice112
        // being slice51 & slice5.
        state.slice67 = state.slice121 & state.slice138;
        state.slice140 = state.slice112 & ~state.slice43;
        state.slice140 = state.slice121 & state.slice140;
        // slice88 = slice35 & ~(slice164 ^ (slice129 & ~slice43)), with slice164 = slice51 &
        // ~slice5 and slice129 = slice5 & ~slice51.
        state.slice88 = state.slice129 & ~state.slice43;
        state.slice88 = state.slice164 ^ state.slice88;
        state.slice88 = state.slice35 & ~state.slice88;
        // slice77 = slice121 & (slice51 ^ (slice43 | slice5)), and slice56 = slice51 ^ (slice5 &
        // ~slice43).
        state.slice77 = state.slice43 | state.slice5;
        state.slice77 = state.slice51 ^ state.slice77;
        state.slice77 = state.slice121 & state.slice77;
        state.slice56 = state.slice5 & ~state.slice43;
        state.slice56 = state.slice51 ^ state.slice56;
        // slice74 = slice35 & ~((slice159 ^ (slice5 & ~slice43)) ^ (slice121 & (slice135 ^ (slice5
        // & ~slice43)))).
        state.slice74 = state.slice5 & ~state.slice43;
        state.slice74 = state.slice135 ^ state.slice74;
        state.slice74 = state.slice121 & state.slice74;
        state.slice124 = state.slice5 & ~state.slice43;
        state.slice124 = state.slice159 ^ state.slice124;
        state.slice74 = state.slice124 ^ state.slice74;
        state.slice74 = state.slice35 & ~state.slice74;
        // slice124 = slice43 | slice112 and slice141 = slice121 & ~slice124. slice140 gains
        // slice129 ^ slice43.
        state.slice124 = state.slice43 | state.slice112;
        state.slice141 = state.slice121 & ~state.slice124;
        state.slice104 = state.slice129 ^ state.slice43;
        state.slice140 = state.slice104 ^ state.slice140;
        // slice104 = slice56 ^ (slice121 | (slice5 ^ (slice135 & ~slice43))). slice139 = slice104
        // ^ (slice35 & ~(slice81 ^ (slice121 & (slice118 ^ slice43)))), with slice118 = slice5 ^
        // slice51.
        state.slice104 = state.slice135 & ~state.slice43;
        state.slice104 = state.slice5 ^ state.slice104;
        state.slice104 = state.slice104 | state.slice121;
        state.slice104 = state.slice56 ^ state.slice104;
        state.slice139 = state.slice118 ^ state.slice43;
        state.slice139 = state.slice121 & state.slice139;
        state.slice139 = state.slice81 ^ state.slice139;
        state.slice139 = state.slice35 & ~state.slice139;
        state.slice139 = state.slice104 ^ state.slice139;
        // slice104 = slice138 ^ (slice121 & (slice43 | slice118)) is added to slice88. slice104
        // then becomes slice121 & ~(slice118 ^ (slice5 & ~slice43)).
        state.slice104 = state.slice43 | state.slice118;
        state.slice104 = state.slice121 & state.slice104;
        state.slice104 = state.slice138 ^ state.slice104;
        state.slice88 = state.slice104 ^ state.slice88;
        state.slice104 = state.slice5 & ~state.slice43;
        state.slice104 = state.slice118 ^ state.slice104;
        state.slice104 = state.slice121 & ~state.slice104;
        // slice129 = slice135 ^ (slice129 & ~slice43) reads slice135 before it is rebuilt.
        state.slice129 = state.slice129 & ~state.slice43;
        state.slice129 = state.slice135 ^ state.slice129;
        // slice135 = slice27 & ~(slice140 ^ (slice35 & (slice124 ^ (slice121 | (slice112 ^
        // (slice43 | slice5)))))).
        state.slice135 = state.slice43 | state.slice5;
        state.slice135 = state.slice112 ^ state.slice135;
        state.slice135 = state.slice135 | state.slice121;
        state.slice135 = state.slice124 ^ state.slice135;
        state.slice135 = state.slice35 & state.slice135;
        state.slice135 = state.slice140 ^ state.slice135;
        state.slice135 = state.slice27 & ~state.slice135;
        // slice159 = slice112 ^ (slice43 | slice159) is added to slice67, and slice159 is then
        // reset to slice164 ^ slice43.
        state.slice159 = state.slice43 | state.slice159;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice67 = state.slice159 ^ state.slice67;
        state.slice159 = state.slice164 ^ state.slice43;
        // slice140 = slice56 ^ (slice121 & slice159), and slice56 = slice159 ^ slice121, which
        // slice74 gains. slice135 then gains slice74 and slice86.
        state.slice140 = state.slice121 & state.slice159;
        state.slice140 = state.slice56 ^ state.slice140;
        state.slice56 = state.slice159 ^ state.slice121;
        state.slice74 = state.slice56 ^ state.slice74;
        state.slice135 = state.slice74 ^ state.slice135;
        state.slice135 = state.slice135 ^ state.slice86;
        // slice159 = slice27 & ~(slice164 ^ (slice35 & (slice129 ^ (slice121 & ~slice159)))).
        // slice164 must still be slice51 & ~slice5 here, because it is reset right after.
        state.slice159 = state.slice121 & ~state.slice159;
        state.slice159 = state.slice129 ^ state.slice159;
        state.slice159 = state.slice35 & state.slice159;
        state.slice159 = state.slice164 ^ state.slice159;
        state.slice159 = state.slice27 & ~state.slice159;
        // slice5 ^ (slice5 & ~slice43) equals slice5 & slice43. slice104 becomes slice67 ^
        // (slice35 & ~(slice164 ^ slice104)) and is added to slice159, and slice159 updates
        // slice46.
        state.slice164 = state.slice5 & ~state.slice43;
        state.slice164 = state.slice5 ^ state.slice164;
        state.slice104 = state.slice164 ^ state.slice104;
        state.slice104 = state.slice35 & ~state.slice104;
        state.slice104 = state.slice67 ^ state.slice104;
        state.slice159 = state.slice104 ^ state.slice159;
        state.slice46 = state.slice159 ^ state.slice46;
        // slice159 = slice112 ^ (slice43 | slice51). slice77 = slice139 ^ (slice27 & (slice140 ^
        // (slice35 & ~(slice159 ^ slice77)))) updates slice6.
        state.slice159 = state.slice43 | state.slice51;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice77 = state.slice159 ^ state.slice77;
        state.slice77 = state.slice35 & ~state.slice77;
        state.slice77 = state.slice140 ^ state.slice77;
        state.slice77 = state.slice77 & state.slice27;
        state.slice77 = state.slice139 ^ state.slice77;
        state.slice6 = state.slice77 ^ state.slice6;
        // slice141 (slice121 & ~(slice43 | slice112)) gains slice43 | slice5. slice118 = slice88 ^
        // (slice27 & (slice141 ^ (slice35 & slice118 & ~slice43))) updates slice20.
        state.slice77 = state.slice43 | state.slice5;
        state.slice141 = state.slice77 ^ state.slice141;
        state.slice118 = state.slice118 & ~state.slice43;
        state.slice118 = state.slice35 & state.slice118;
        state.slice118 = state.slice141 ^ state.slice118;
        state.slice118 = state.slice27 & state.slice118;
        state.slice118 = state.slice88 ^ state.slice118;
        state.slice20 = state.slice118 ^ state.slice20;
        // slice89 (slice34 ^ slice2) becomes slice157 ^ (slice26 & slice89), slice157 being slice2
        // & ~slice34. slice103 = slice113 ^ (slice105 | (slice89 ^ slice103)) updates slice45;
        // where slice105 is 1 that update is ~slice113.
        state.slice89 = state.slice26 & state.slice89;
        state.slice89 = state.slice157 ^ state.slice89;
        state.slice103 = state.slice89 ^ state.slice103;
        state.slice103 = state.slice105 | state.slice103;
        state.slice103 = state.slice113 ^ state.slice103;
        state.slice45 = state.slice103 ^ state.slice45;
        // These are products of the new slice45 with slice29 and slice53. slice113 = slice29 ^
        // (slice53 | slice45 | slice29) equals (slice53 | slice45) & ~slice29, slice89 = slice45 ^
        // (slice53 | slice45) equals slice53 & ~slice45, and slice157 = slice45 & ~slice53. These
        // are the last writes before return.
        state.slice103 = state.slice45 | state.slice29;
        state.slice113 = state.slice53 | state.slice103;
        state.slice113 = state.slice29 ^ state.slice113;
        state.slice89 = state.slice53 | state.slice45;
        state.slice89 = state.slice45 ^ state.slice89;
        state.slice157 = state.slice45 & ~state.slice53;
    }
}
