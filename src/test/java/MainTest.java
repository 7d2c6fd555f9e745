/*
 * Checks the JSON printed by Main, the default matcher, the threshold filter, and
 * StringComboComparator under each algorithm, word strategy and option. Most comparator cases use
 * EQUALS, so each word scores exactly 1 or 0 and expected averages can be worked out by hand.
 */
import io.github.zenrinix.comparators.*;
import io.github.zenrinix.comparators.StringComboComparator.*;
import io.github.zenrinix.comparators.strategy.*;
import io.github.zenrinix.filter.ThresholdFilter;
import io.github.zenrinix.matcher.StringSimilarityMatcher;
import io.github.zenrinix.result.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.*;

import java.io.*;
import java.util.List;

import static io.github.zenrinix.comparators.strategy.WordsComparingStrategy.*;
import static org.junit.jupiter.api.Assertions.*;

class MainTest {

    @Test
    void printsMatchesAsJson() {
        // Output is captured into a buffer and restored before the assertion, so later tests print
        // normally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Main.main(new String[0]);
        System.setOut(out);
        assertEquals("""
                {"matches":[{"element":"test record","similarityCoefficient":0.2727272727272727},\
                {"element":"Hello World!","similarityCoefficient":0.9545454545454546},\
                {"element":"hello world","similarityCoefficient":1.0},\
                {"element":"  Hello World   ","similarityCoefficient":1.0}],\
                "bestMatch":{"element":"hello world","similarityCoefficient":1.0}}""", printed.toString().trim());
    }

    @Test
    void findsWithDefaults() {
        SimilarityRecord<String> kitten = new SimilarityRecord<>("kitten", 1.0);
        assertEquals(new SimilarityResult<>(List.of(kitten), kitten),
                new StringSimilarityMatcher().find("kitten", List.of("dog", "kitten")));
        // An empty candidate list is expected to give no matches and a null best match.
        assertEquals(new SimilarityResult<>(List.of(), null), new StringSimilarityMatcher().find("kitten", List.of()));
    }

    @Test
    void filtersByThreshold() {
        ThresholdFilter filter = new ThresholdFilter(0.5);
        assertTrue(filter.filter(new SimilarityRecord<>("a", 0.5)));
        assertFalse(filter.filter(new SimilarityRecord<>("a", 0.49)));
    }

    private static double compare(StringComboComparatorBuilder builder, String first, String second) {
        return builder.build().compare(first, second).getSimilarityCoefficient();
    }

    private static StringComboComparatorBuilder byWords(WordsComparingStrategy strategy) {
        return StringComboComparator.builder().comparingAlgorithm(ComparingAlgorithm.EQUALS)
                .compareByWords(true).wordsComparingStrategy(strategy);
    }

    @ParameterizedTest
    @EnumSource(ComparingAlgorithm.class)
    void comparesWholeStrings(ComparingAlgorithm algorithm) {
        var builder = StringComboComparator.builder().comparingAlgorithm(algorithm);
        assertEquals(1, compare(builder, "abcd", "abcd"));
        assertEquals(0, compare(builder, "abcd", "wxyz"));
    }

    @ParameterizedTest
    @CsvSource({"LEFT, 1", "RIGHT, 0.5", "AVERAGE, 0.75", "MAX, 1"})
    void comparesWordsByStrategy(WordsComparingStrategy strategy, double expected) {
        // Left averages red and fox (1 each), right averages the, red, fox, jumps (0, 1, 1, 0), so
        // AVERAGE is 0.75 and MAX is 1.
        assertEquals(expected, compare(byWords(strategy), "red fox", "the red fox jumps"));
    }

    @Test
    void appliesWordOptions() {
        // Only "jumps" reaches five letters, so each side has that one word, matched exactly.
        assertEquals(1, compare(byWords(RIGHT).minWordLength(5), "jumps", "the red fox jumps"));
        // Distinct words leave red and fox, giving (1 + 0) / 2; with the duplicate it would be
        // 2/3.
        assertEquals(0.5, compare(byWords(LEFT).distinctWords(true), "red red fox", "red"));
        assertEquals(0.5, compare(byWords(LEFT).separator("."), "red.fox", "red"));
        // hello against hallo scores 1 - 1/5 = 0.8 under normalized Levenshtein, below 0.9, so it
        // is zeroed and fox alone gives 0.5.
        assertEquals(0.5, compare(byWords(LEFT).comparingAlgorithm(ComparingAlgorithm.LEVENSHTEIN)
                .similarityThreshold(0.9), "hello fox", "hallo fox"));
    }

    @Test
    void preparesBothStrings() {
        // Lowercasing, trimming and collapsing spaces turn both inputs into "red fox", which the
        // default Levenshtein scores 1.
        assertEquals(1, compare(StringComboComparator.builder().compareIgnoreCase(true).normalizeSpaces(true),
                "Red  fox ", " red fox"));
    }
}
