package io.github.zenrinix.result;

import lombok.Value;
import lombok.experimental.NonFinal;

import java.util.List;

/**
 * Similarity match result
 *
 * @param <T> type of object to match
 */
@Value
@NonFinal
public class SimilarityResult<T> {

    /**
     * List of matching records
     */
    List<SimilarityRecord<T>> matches;

    /**
     * The best matching record
     */
    SimilarityRecord<T> bestMatch;

}
