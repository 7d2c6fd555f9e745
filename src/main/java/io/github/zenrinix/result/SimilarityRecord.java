package io.github.zenrinix.result;

import lombok.Value;

/**
 * Similarity of one compared element
 *
 * @param <T> type of compared object
 */
@Value
public class SimilarityRecord<T> {

    /**
     * Compared element
     */
    T element;

    /**
     * Similarity coefficient from 0 to 1
     */
    double similarityCoefficient;

}
