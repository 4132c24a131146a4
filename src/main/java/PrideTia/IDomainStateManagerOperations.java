package PrideTia;

/**
 * The operations shared by the client stub, the POA skeleton and the tie.
 */
public interface IDomainStateManagerOperations 
{

    // gets specific item based on the name, version and type given
    PrideTia.IDomainMemberDef IgetMember (String name, String version, int memberType) throws PrideTia.ICxServerError;

    // gets specific item based on the name and type given,
    // ignoring the version number
    PrideTia.IDomainMemberDef IgetMemberIgnoreVersion (String name, int memberType) throws PrideTia.ICxServerError;

    // gets all members of a specific type
    PrideTia.IDomainMemberDef[] IgetMembers (int memberType);

    // gets all members
    PrideTia.IDomainMemberDef[] IgetAllMembers ();

    /**
     * There is no reply data and no declared user exception.
     */
    void IaddListener (PrideTia.IDomainStateListenerDef def);

    void IremoveListener (PrideTia.IDomainStateListenerDef def);

} // interface IDomainStateManagerOperations
