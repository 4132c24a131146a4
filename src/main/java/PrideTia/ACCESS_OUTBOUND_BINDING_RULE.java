/*
 * Exposes one string constant, read by callers as ACCESS_OUTBOUND_BINDING_RULE.value.
 */
package PrideTia;

public interface ACCESS_OUTBOUND_BINDING_RULE {
	public static final String value = "Access::Outbound";
}
