/*
 * Scores how closely one string matches another and returns that score with the second string.
 * compare runs both inputs through prepare, then either scores them whole or splits them into
 * words. In word mode each word is scored against its best match on the other side, weak scores
 * are dropped to zero, and the scores are averaged. The two directional averages are merged by the
 * chosen strategy. A fresh algorithm object is made for every pair scored.
 */
package io.github.zenrinix.comparators;

import info.debatty.java.stringsimilarity.*;
import info.debatty.java.stringsimilarity.interfaces.StringSimilarity;
import io.github.zenrinix.comparators.strategy.ComparingAlgorithm;
import io.github.zenrinix.comparators.strategy.WordsComparingStrategy;
import io.github.zenrinix.result.SimilarityRecord;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Comparator of two strings, whole or word by word, with the chosen algorithm
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class StringComboComparator implements Comparator<SimilarityRecord<String>, String> {

    private boolean compareIgnoreCase;
    private boolean compareByWords;
    private boolean distinctWords;
    private boolean normalizeSpaces;
    @Builder.Default
    private WordsComparingStrategy wordsComparingStrategy = WordsComparingStrategy.AVERAGE;
    private int minWordLength;
    private double similarityThreshold;
    @Builder.Default
    private String separator = " ";
    @Builder.Default
    private ComparingAlgorithm comparingAlgorithm = ComparingAlgorithm.LEVENSHTEIN;

    @Override
    public SimilarityRecord<String> compare(String first, String second) {
        String left = prepare(first);
        String right = prepare(second);
        if (!compareByWords) {
            // The record holds the untouched second argument, not its prepared form.
            return new SimilarityRecord<>(second, similarity(left, right));
        }
        List<String> leftWords = words(left), rightWords = words(right);
        // Each direction averages over its own first list, so the two differ: "red fox" against
        // "the red fox jumps" with EQUALS gives 1 one way and 2 of 4, or 0.5, the other.
        double leftCoefficient = coefficient(leftWords, rightWords);
        double rightCoefficient = coefficient(rightWords, leftWords);
        return new SimilarityRecord<>(second, switch (wordsComparingStrategy) {
            case LEFT -> leftCoefficient;
            case RIGHT -> rightCoefficient;
            case AVERAGE -> (leftCoefficient + rightCoefficient) / 2;
            case MAX -> Math.max(leftCoefficient, rightCoefficient);
        });
    }

    private String prepare(String string) {
        String prepared = compareIgnoreCase ? string.toLowerCase() : string;
        // Trimming first removes edge whitespace instead of leaving one space there, so "Red  fox
        // " becomes "red fox".
        return normalizeSpaces ? prepared.trim().replaceAll("\\s+", " ") : prepared;
    }

    private List<String> words(String string) {
        // The separator is quoted and matched literally, so "." splits only on dots; with the
        // default minWordLength of 0, the empty piece before a leading separator is kept.
        Stream<String> words = Arrays.stream(string.split(Pattern.quote(separator)))
                .filter(word -> word.length() >= minWordLength);
        return (distinctWords ? words.distinct() : words).toList();
    }

    private double coefficient(List<String> words, List<String> otherWords) {
        // A word scores its best similarity to any other word, or 0 against an empty list; scores
        // under the threshold become 0, and an empty word list yields 0.
        return words.stream()
                .mapToDouble(word -> otherWords.stream().mapToDouble(other -> similarity(word, other)).max().orElse(0))
                .map(score -> score < similarityThreshold ? 0 : score)
                .average().orElse(0);
    }

    private double similarity(String first, String second) {
        StringSimilarity algorithm = switch (comparingAlgorithm) {
            case JARO_WINKLER -> new JaroWinkler();
            case COSINE -> new Cosine();
            case LEVENSHTEIN -> new NormalizedLevenshtein();
            // NGram is used through its distance, turned into a similarity by subtracting it from
            // 1.
            case NGRAM -> (left, right) -> 1 - new NGram().distance(left, right);
            case SORENSEN_DICE -> new SorensenDice();
            case JACCARD -> new Jaccard();
            case RATCLIFF_OBERSHELP -> new RatcliffObershelp();
            case EQUALS -> (left, right) -> left.equals(right) ? 1 : 0;
        };
        return algorithm.similarity(first, second);
    }
}
