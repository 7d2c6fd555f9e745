/*
 * Choices a string comparator takes when comparing text word by word.
 */
package io.github.zenrinix.comparators.strategy;

public enum WordsComparingStrategy {
    LEFT, RIGHT, AVERAGE, MAX
}
