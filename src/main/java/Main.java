/*
 * Builds a string matcher from a filter created with 0.1 and a case-insensitive, word-by-word
 * Ratcliff/Obershelp comparator. It then matches "Hello World" against four candidates and prints
 * the result as JSON.
 */
import com.google.gson.Gson;

import io.github.zenrinix.comparators.StringComboComparator;
import io.github.zenrinix.comparators.strategy.ComparingAlgorithm;
import io.github.zenrinix.comparators.strategy.WordsComparingStrategy;
import io.github.zenrinix.filter.ThresholdFilter;
import io.github.zenrinix.matcher.StringSimilarityMatcher;
import io.github.zenrinix.result.SimilarityResult;

import java.util.List;

public class Main {
    public static void main(String[] args) {
        StringSimilarityMatcher matcher = StringSimilarityMatcher.builder()
                .filter(new ThresholdFilter(0.1))
                .comparator(StringComboComparator
                        .builder()
                        .compareIgnoreCase(true)
                        .compareByWords(true)
                        .wordsComparingStrategy(WordsComparingStrategy.MAX)
                        .minWordLength(2)
                        .similarityThreshold(0.5)
                        .distinctWords(true)
                        .separator(" ")
                        .normalizeSpaces(true)
                        .comparingAlgorithm(ComparingAlgorithm.RATCLIFF_OBERSHELP)
                        .build())
                .build();

        // Each candidate is scored against the query, and the records that pass the filter come
        // back with the highest-scoring one.
        final SimilarityResult<String> result = matcher.find("Hello World",
                List.of("hello world", "Hello World!", "test record", "  Hello World   "));
        // Gson writes the matches list and bestMatch, omitting bestMatch when it is null.
        System.out.println(new Gson().toJson(result));

    }
}
