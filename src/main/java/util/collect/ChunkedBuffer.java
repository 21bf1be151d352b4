package util.collect;

import stream.MatchPredicate;

/**
 * A buffer that stores items in linked fixed-size blocks.
 */
public class ChunkedBuffer<T> {
    /** The write index for the last block. */
    public int tailCount;
    /** The block size. */
    public final int blockSize;
    /** The first block. */
    public final Object[] head;
    /** The last block. */
    public Object[] tail;

    /**
     * Each block has one extra slot that links to the next block. With blockSize 4, slots 0-3 hold
     * items and slot 4 holds the link.
     */
    public ChunkedBuffer(int blockSize) {
        this.blockSize = blockSize;
        this.head = new Object[blockSize + 1];
        this.tail = head;
    }
    /**
     * This overwrites slot 0 of the first block and leaves tailCount unchanged.
     */
    public void setFirst(T t) {
        head[0] = t;
    }
    public void add(T t) {
        int bs = blockSize;
        int tc = tailCount;
        // When the last block is full, a new block is linked from its extra slot and writing
        // restarts at 0.
        if (tc == bs) {
            Object[] newTail = new Object[bs + 1];
            tail[bs] = newTail;
            tail = newTail;
            tc = 0;
        }
        tail[tc] = t;
        tailCount = tc + 1;
    }
    /**
     * Returns true if any element matches the predicate.
     * @param <U> the U
     * @param match the predicate to match
     * @return the true if any element matches
     */
    @SuppressWarnings("unchecked")
    public <U> boolean anyMatch(MatchPredicate<? super U> match) {
        Object[] array = head;
        int len = blockSize;
        while (array != null) {
            for (int i = 0; i < len; i++) {
                Object e = array[i];
                // A null slot marks the end of the filled part, so a null item would hide every
                // item after it.
                if (e == null) {
                    break;
                }
                if (ElementDispatcher.dispatch(e, match)) {
                    return true;
                }
            }
            // The link slot of the last block is null, which ends the loop.
            array = (Object[])array[len];
        }
        return false;
    }
}
