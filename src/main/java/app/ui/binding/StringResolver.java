/*
 * A single-method contract that maps a raw string to a resolved string.
 */
package app.ui.binding;

public interface StringResolver
{
    String resolve(String raw);
}
