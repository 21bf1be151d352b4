package stream;

/**
 * A test on one element.
 * @param <T> the element type
 */
public interface MatchPredicate<T> {
    /**
     * @return true if the element matches
     */
    boolean test(T t);
}
