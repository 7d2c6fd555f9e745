package io.github.zenrinix.filter;

/**
 * Filter interface that allows filter objects
 *
 * @param <T> type of object to filter
 */
public interface Filter<T> {

    /**
     * Returns true if objects matches filter conditions
     *
     * @param t object to filter
     * @return true if object matches filter conditions, false otherwise
     */
    boolean filter(T t);

}
