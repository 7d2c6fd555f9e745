/*
 * Names the similarity algorithms a string comparator can be configured with.
 */
package io.github.zenrinix.comparators.strategy;

public enum ComparingAlgorithm {
    JARO_WINKLER,
    COSINE,
    LEVENSHTEIN,
    NGRAM,
    SORENSEN_DICE,
    JACCARD,
    RATCLIFF_OBERSHELP,
    EQUALS
}
