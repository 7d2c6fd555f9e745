/*
 * Scores a query string against each candidate with a pluggable comparator and keeps the records
 * that the threshold filter accepts. It returns those records together with the highest-scoring
 * one.
 */
package io.github.zenrinix.matcher;

import io.github.zenrinix.comparators.Comparator;
import io.github.zenrinix.comparators.StringComboComparator;
import io.github.zenrinix.filter.ThresholdFilter;
import io.github.zenrinix.result.SimilarityRecord;
import io.github.zenrinix.result.SimilarityResult;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class StringSimilarityMatcher implements Matcher<String, SimilarityResult<String>> {

    /**
     * Used when the builder is not given a filter.
     */
    @Builder.Default
    private ThresholdFilter filter = new ThresholdFilter(0.7);
    @Builder.Default
    private Comparator<SimilarityRecord<String>, String> comparator = StringComboComparator.builder().build();

    @Override
    public SimilarityResult<String> find(String element, Collection<String> collection) {
        // Records are sorted ascending by coefficient, from weakest to strongest match; an empty
        // collection gives an empty list.
        List<SimilarityRecord<String>> records = collection
                .stream()
                .map(e -> comparator.compare(element, e))
                .filter(filter::filter)
                .sorted(java.util.Comparator.comparingDouble(SimilarityRecord::getSimilarityCoefficient))
                .collect(Collectors.toList());
        // On a non-empty list this has the same coefficient as the last element; with no surviving
        // records bestMatch is null.
        SimilarityRecord<String> bestMatch = records.stream()
                .max(java.util.Comparator.comparingDouble(SimilarityRecord::getSimilarityCoefficient))
                .orElse(null);

        return new SimilarityResult<>(records, bestMatch);
    }
}
