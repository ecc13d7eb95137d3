/*
 * Holds two precompiled regular expressions for numeric text.
 */
package app.ui.binding;

import java.util.regex.Pattern;

public abstract class NumericPatterns
{
    /**
     * Matches any single character that is neither a digit nor a dot.
     */
    public static final Pattern nonNumeric = Pattern.compile("[^\\d.]");
    /**
     * Matches the whole string: one to three digits, then %. For example, 100% matches and 1000%
     * does not.
     */
    public static final Pattern percentage = Pattern.compile("^\\d{1,3}%$");
}
