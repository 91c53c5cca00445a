/*
 * Checks the round classes only through what they do to a CipherState filled with random words by
 * reflection. Each round must compute every bit lane on its own, and must change the state
 * somewhere. The two rounds named in the second test must leave the listed input words untouched.
 * The buffers passed to transform are null or empty, since the rounds work on the state alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BitslicedRoundsTest {

    /**
     * Every declared field of CipherState, each treated as a long.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    /**
     * Each entry builds a round around a given state; a round class added here comes under both
     * the lane check and the change check.
     */
    private static final List<Function<CipherState, BlockTransform>> ROUNDS = Arrays.asList(
            BitslicedRound::new, BitslicedRound2::new, BitsliceRound::new,
            BitslicedSubstitution::new, StateMixer::new);

    private static long word(CipherState state, Field field) throws IllegalAccessException {
        return field.getLong(state);
    }

    private static CipherState randomState(Random random) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (Field field : WORDS) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    /**
     * Takes bits where mask is 1 from a and the rest from b. For example, mask 1100, a 1010 and b
     * 0101 give 1000 | 0001 = 1001. mix(x, x, m) copies x whatever m is.
     */
    private static CipherState mix(CipherState a, CipherState b, long mask) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (Field field : WORDS) {
            field.setLong(state, (word(a, field) & mask) | (word(b, field) & ~mask));
        }
        return state;
    }

    @Test
    public void eachRoundComputesEveryBitLaneAloneAndChangesTheSharedState() throws Exception {
        Random random = new Random(7);
        for (Function<CipherState, BlockTransform> round : ROUNDS) {
            CipherState a = randomState(random);
            CipherState b = randomState(random);
            long mask = random.nextLong();
            CipherState mixed = mix(a, b, mask);
            // A copy of a taken before a is transformed, for the change check.
            CipherState before = mix(a, a, mask);

            round.apply(a).transform(null, null);
            round.apply(b).transform(new byte[0], new byte[0]);
            round.apply(mixed).transform(null, null);

            boolean changed = false;
            for (Field field : WORDS) {
                // A round that mixed bits across lanes would make the mixed state's result differ
                // from this lane-by-lane mix of the separate results.
                long expected = (word(a, field) & mask) | (word(b, field) & ~mask);
                assertEquals(field.getName(), expected, word(mixed, field));
                changed |= word(a, field) != word(before, field);
            }
            // Rejects a round that does nothing, which would pass the lane check trivially.
            assertTrue(changed);
        }
    }

    @Test
    public void wordsThatTheCommentsNameAsOnlyReadKeepTheirValues() throws Exception {
        Random random = new Random(11);
        check(BitslicedRound::new, random, "slice0", "slice1", "slice14", "slice24", "slice25",
                "slice32", "slice38", "slice42");
        check(BitslicedSubstitution::new, random, "t14", "t64", "t115", "t122", "t124");
    }

    private void check(Function<CipherState, BlockTransform> round, Random random, String... names)
            throws Exception {
        CipherState state = randomState(random);
        // Mask 0 takes every bit from the second argument, state itself, so before is a plain
        // snapshot.
        CipherState before = mix(state, state, 0L);
        round.apply(state).transform(null, null);
        for (String name : names) {
            Field field = CipherState.class.getDeclaredField(name);
            assertEquals(name, word(before, field), word(state, field));
        }
    }
}
