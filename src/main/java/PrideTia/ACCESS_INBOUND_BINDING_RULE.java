/*
 * Exposes one string constant, read by callers as ACCESS_INBOUND_BINDING_RULE.value.
 */
package PrideTia;

public interface ACCESS_INBOUND_BINDING_RULE {
	public static final String value = "Access::Inbound";
}
