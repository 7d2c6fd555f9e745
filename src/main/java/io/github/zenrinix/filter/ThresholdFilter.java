package io.github.zenrinix.filter;

import io.github.zenrinix.result.SimilarityRecord;
import lombok.AllArgsConstructor;

/**
 * Filter that passes records with similarity coefficient not less than threshold
 */
@AllArgsConstructor
public class ThresholdFilter implements Filter<SimilarityRecord<?>> {

    /**
     * Minimal similarity coefficient
     */
    private final double threshold;

    @Override
    public boolean filter(SimilarityRecord<?> record) {
        // The bound is inclusive, so a coefficient equal to the threshold passes.
        return record.getSimilarityCoefficient() >= threshold;
    }
}
