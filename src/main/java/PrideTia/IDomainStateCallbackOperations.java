/*
 * The two operations, each taking one IDomainMemberDef, that callback servants implement.
 */
package PrideTia;

public interface IDomainStateCallbackOperations {
    void InotifyCallback(IDomainMemberDef domainMemberDef);

    void InotifyDeleteCallback(IDomainMemberDef domainMemberDef);
} // interface IDomainStateCallbackOperations
