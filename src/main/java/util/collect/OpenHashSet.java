package util.collect;

/**
 * A hash set-like class which uses open addressing (linear probing)
 * to resolve collision.
 */
public
final class OpenHashSet<T> {

    /** The backing storage table. */
    public T[] table;
    /** The mask needed to translate hash values to array indices. */
    public int mask;
    /** The threshold for resizing up. */
    public int threshold;
    /** The number of elements in this hash set. */
    public int size;
    /** The load factor of this hash-set. */
    public final float loadFactor;

    /** Construct an open hash set with default parameters. */
    public OpenHashSet() {
        // Capacity 16 with load factor 0.75 resizes when the 12th element is added.
        this(16, 0.75f);
    }
    /**
     * Construct an open hash set with explicit capacity and load factor.
     * @param capacity the initial capacity
     * @param loadFactor the load factor
     */
    @SuppressWarnings("unchecked")
    public OpenHashSet(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        // A power-of-two capacity lets hash & mask replace a modulo.
        capacity = PowerOfTwo.roundUp(capacity);
        mask = capacity - 1;
        threshold = (int)(capacity * loadFactor);
        table = (T[])new Object[capacity];
    }
    /**
     * Spreads the bits of the given hash code.
     * @param h the hash code
     * @return the spread hash code
     */
    public static int hash(int h) {
        // The multiply mixes low bits upward and the shift folds the high half back down, since
        // only the low bits survive the mask.
        h = h * 0x9E3779B9;
        return h ^ (h >>> 16);
    }
    /**
     * Add an object to the hash-set.
     * @param t the object to add
     * @return true if the object is added anew
     */
    @SuppressWarnings("unchecked")
    public boolean add(T t) {
        T[] a = table;
        int m = mask;
        // A null element throws NullPointerException here.
        int idx = hash(t.hashCode()) & m;
        T o = a[idx];
        if (o != null) {
            if (o.equals(t)) {
                return false;
            }
            // Linear probing wraps from the last slot to slot 0 through the mask.
            do {
                idx = (idx + 1) & m;
                o = a[idx];
                if (o == null) {
                    break;
                }
                if (o.equals(t)) {
                    return false;
                }
            } while (true);
        }
        a[idx] = t;
        // Resizing when size reaches the threshold keeps an empty slot in the table, and the probe
        // loops only stop at a null or a match.
        if (++size >= threshold) {
            resize();
        }
        return true;
    }
    /** The resizing logic. */
    @SuppressWarnings("unchecked")
    public void resize() {
        T[] a = table;
        int i = a.length;
        // The table doubles. Each index depends on the mask, so every entry is rehashed.
        int c = i << 1;
        int m = c - 1;
        Object[] b = new Object[c];
        int j = size;
        // The old table is scanned from the end until size entries have been moved.
        while (j-- > 0) {
            T o;
            do {
                --i;
                o = a[i];
            } while (o == null);
            int idx = hash(o.hashCode()) & m;
            if (b[idx] == null) {
                b[idx] = a[i];
                continue;
            }
            do {
                idx = (idx + 1) & m;
            } while (b[idx] != null);
            b[idx] = a[i];
        }
        this.mask = m;
        this.threshold = (int)(c * loadFactor);
        this.table = (T[])b;
    }
    /**
     * Remove the specified value from the hash set.
     * @param o the object to remove.
     * @return true if the object was removed
     */
    public boolean remove(T o) {
        T[] a = table;
        int m = mask;
        int idx = hash(o.hashCode()) & m;
        T v = a[idx];
        if (v == null) {
            return false;
        } else
        if (v.equals(o)) {
            return backShiftRemove(idx, a, m);
        }
        do {
            idx = (idx + 1) & m;
            v = a[idx];
            if (v == null) {
                return false;
            } else
            if (v.equals(o)) {
                return backShiftRemove(idx, a, m);
            }
        } while (true);
    }

    /** Clears the slot and moves later entries of the probe chain back into it. */
    public boolean backShiftRemove(int idx, T[] a, int m) {
        // The removed slot becomes a hole. Later entries in the chain are pulled back so lookups
        // never stop early at it.
        size--;
        for (;;) {
            int p = idx;
            int q = idx;
            T b;
            do {
                p = (p + 1) & m;
                b = a[p];
                if (b == null) {
                    a[idx] = null;
                    return true;
                }
                q = hash(b.hashCode()) & m;
                // An entry at p can move into idx only if its home q is not cyclically within
                // (idx, p]. With mask 7 and idx 5, an entry at 7 with home 4 moves, while one at 6
                // with home 6 stays.
                if (idx <= p) {
                    if (idx >= q || q > p) {
                        break;
                    }
                } else {
                    if (idx >= q && q > p) {
                        break;
                    }
                }
            } while (true);
            // The moved entry's old slot is the new hole, and the scan continues from it.
            a[idx] = b;
            idx = p;
        }
    }

    /**
     * This returns the backing array itself, with null in empty slots.
     */
    public Object[] getTable() {
        return table;
    }
}
