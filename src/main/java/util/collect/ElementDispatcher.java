package util.collect;

import stream.MatchPredicate;

/**
 * Hands a stored element to a predicate.
 */
public final class ElementDispatcher {

    private ElementDispatcher() {
    }

    /**
     * @return true if the element matches the predicate
     */
    @SuppressWarnings("unchecked")
    public static <U> boolean dispatch(Object element, MatchPredicate<? super U> match) {
        return match.test((U) element);
    }
}
