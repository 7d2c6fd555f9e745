package io.github.zenrinix.comparators;

/**
 * Simple comparator interface that returns similarity result
 *
 * @param <R> result type
 * @param <E> element type
 */
public interface Comparator<R, E> {

    /**
     * Compares two elements and returns result
     *
     * @param first  first element
     * @param second second element
     * @return comparing result
     */
    R compare(E first, E second);

}
