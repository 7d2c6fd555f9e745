package io.github.zenrinix.matcher;

import java.util.Collection;

/**
 * interface that allows matching objects
 *
 * @param <E> type of object to match
 * @param <RE> type of result
 */
public interface Matcher<E, RE> {

    /**
     * Finds and returns similar objects from collection
     *
     * @param element object to match
     * @param collection collection of objects to match with
     * @return result of matching
     */
    RE find(E element, Collection<E> collection);

}
