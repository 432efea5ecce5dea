/*
 * A public class with no members beyond the implicit no-argument constructor.
 */
package app.common.model;

public class EmptyTypeA {
}
