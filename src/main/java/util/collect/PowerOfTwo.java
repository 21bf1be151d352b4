package util.collect;

/**
 * Power-of-two helpers for the hash tables of this package.
 */
public final class PowerOfTwo {

    private PowerOfTwo() {
    }

    /**
     * Rounds a positive value up to the next power of two; a power of two stays as it is.
     * @param value the value, at least 1 and at most 2^30
     * @return the power of two
     */
    public static int roundUp(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
