package PrineVel.WebServices;

/**
 * Message constants shared by the web gateway and the contexts that log for it. No member is
 * referenced by name; implementors take it as a marker.
 */
public interface GatewayMessageConstants
{
}
