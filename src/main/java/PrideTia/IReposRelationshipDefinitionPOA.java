/*
 * Server-side skeleton that turns incoming requests into calls on an implementing servant. The ORB
 * calls the instance _invoke with an operation name, and a static table maps that name to a pair
 * whose second entry picks a case in the static _invoke. Each case reads the arguments from the
 * request stream in declaration order, calls the matching method, and writes either a normal reply
 * with the result or an exception reply carrying ICxServerError or ICwServerException. Subclasses
 * implement the 31 abstract operations, and _this gets the servant's own reference through the
 * helper's checked narrow.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * A concrete servant extends this class and implements every abstract operation; dispatch is
 * inherited through InvokeHandler.
 */
public abstract class IReposRelationshipDefinitionPOA extends Servant
    implements InvokeHandler, IReposRelationshipDefinitionOperations
{

    /**
     * Gets the servant's reference from the ORB runtime and narrows it with the checked narrow, so
     * a reference that does not report this type raises BAD_PARAM.
     */
    public IReposRelationshipDefinition _this()
    {
        return IReposRelationshipDefinitionHelper.narrow(super._this_object());
    }

    /**
     * Same as _this() but ties the reference to the given ORB.
     */
    public IReposRelationshipDefinition _this(ORB orb)
    {
        return IReposRelationshipDefinitionHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores poa and objectId and returns one shared array for every object; its single id must
     * equal the helper's _id or type checks against this servant disagree.
     */
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return __ids;
    }

    private static String __ids[] = {
        "IDL:PrideTia/IReposRelationshipDefinition:1.0"
    };
    /**
     * Maps operation name to {group, case}. It is filled once in the static initialiser and only
     * read afterwards, so a misspelt key makes that operation unreachable.
     */
    private static Dictionary _methods = new Hashtable();

    /**
     * Every entry uses group 0, and the second number is the case in the static _invoke, for
     * example "IsaveIgnore" maps to {0, 25}, which reaches the IsaveIgnore case. Adding an
     * operation needs both a key here and a matching case there, and the numbers must not collide.
     */
    static 
    {
        _methods.put("IsetInstanceAttributes", new int[] {
            0, 0
        });
        _methods.put("IgetInstanceAttributes", new int[] {
            0, 1
        });
        _methods.put("IsetName", new int[] {
            0, 2
        });
        _methods.put("IgetName", new int[] {
            0, 3
        });
        _methods.put("IsetVersionInfo", new int[] {
            0, 4
        });
        _methods.put("IgetVersionInfo", new int[] {
            0, 5
        });
        _methods.put("IsetIsIdentity", new int[] {
            0, 6
        });
        _methods.put("IgetIsIdentity", new int[] {
            0, 7
        });
        _methods.put("IsetIsStatic", new int[] {
            0, 8
        });
        _methods.put("IgetIsStatic", new int[] {
            0, 9
        });
        _methods.put("IsetIsCached", new int[] {
            0, 10
        });
        _methods.put("IgetIsCached", new int[] {
            0, 11
        });
        _methods.put("IsetDataSource", new int[] {
            0, 12
        });
        _methods.put("IgetDataSource", new int[] {
            0, 13
        });
        _methods.put("IsetRoleList", new int[] {
            0, 14
        });
        _methods.put("IcreateEmptyRelationshipRole", new int[] {
            0, 15
        });
        _methods.put("IcreateRelationshipRole", new int[] {
            0, 16
        });
        _methods.put("IaddRole", new int[] {
            0, 17
        });
        _methods.put("IaddRoles", new int[] {
            0, 18
        });
        _methods.put("IremoveRole", new int[] {
            0, 19
        });
        _methods.put("IremoveRoles", new int[] {
            0, 20
        });
        _methods.put("IgetRole", new int[] {
            0, 21
        });
        _methods.put("IgetRoles", new int[] {
            0, 22
        });
        _methods.put("Isave", new int[] {
            0, 23
        });
        _methods.put("IsaveInsert", new int[] {
            0, 24
        });
        _methods.put("IsaveIgnore", new int[] {
            0, 25
        });
        _methods.put("IhasCompatibleRuntimeSchema", new int[] {
            0, 26
        });
        _methods.put("Istart", new int[] {
            0, 27
        });
        _methods.put("Istop", new int[] {
            0, 28
        });
        _methods.put("IsetState", new int[] {
            0, 29
        });
        _methods.put("IgetState", new int[] {
            0, 30
        });
    }

    /**
     * Example: "IgetName" finds {0, 3}, group 0 passes the switch, and the static _invoke runs
     * case 3. A name missing from the table gives a null entry and BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
    {
        int info[] = (int[])_methods.get(method);
        if(info == null)
            throw new BAD_OPERATION();
        switch(info[0])
        {
        case 0:
            return _invoke(this, info[1], _input, handler);
        }
        // Reached for any group other than 0; the table holds none, so in practice only unknown
        // names fail here.
        throw new BAD_OPERATION();
    }

    /**
     * Static and typed on the operations interface, so it can dispatch to any implementation, not
     * only subclasses. out stays null until createReply or createExceptionReply opens the reply
     * stream. Declared checked exceptions become exception replies, and runtime exceptions leave
     * this method and go to the ORB.
     */
    public static OutputStream _invoke(IReposRelationshipDefinitionOperations _self, int operation, InputStream in, ResponseHandler handler)
    {
        OutputStream out = (OutputStream)null;
        switch(operation)
        {
        case 0:
            try
            {
                // The argument is read before the call, so a malformed request fails before the
                // servant is touched.
                RelationshipDefinitionInstanceAttributes attribs = RelationshipDefinitionInstanceAttributesHelper.read(in);
                _self.IsetInstanceAttributes(attribs);
                // The reply is created only after the call returns, so a thrown ICxServerError
                // leaves no normal reply half-built.
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                // The exception reply replaces the normal reply, and the error is marshalled with
                // its own helper so the client can rebuild it.
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 1:
            try
            {
                // The getter runs before createReply, so if it throws, only the exception reply is
                // opened.
                RelationshipDefinitionInstanceAttributes $result = _self.IgetInstanceAttributes();
                out = handler.createReply();
                RelationshipDefinitionInstanceAttributesHelper.write(out, $result);
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 2:
            try
            {
                String name = in.read_string();
                _self.IsetName(name);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 3:
        {
            // IgetName declares no checked exception, so there is no try; a runtime failure
            // propagates out of the dispatcher instead of becoming an exception reply.
            String $result = _self.IgetName();
            out = handler.createReply();
            out.write_string($result);
            return out;
        }

        case 4:
            try
            {
                VersionRelatedInformation info = VersionRelatedInformationHelper.read(in);
                _self.IsetVersionInfo(info);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 5:
        {
            // No exception path, same as the other getters that declare no checked exception.
            VersionRelatedInformation $result = _self.IgetVersionInfo();
            out = handler.createReply();
            VersionRelatedInformationHelper.write(out, $result);
            return out;
        }

        case 6:
            try
            {
                // One boolean read from the stream, passed straight to the setter; the reply
                // carries no body.
                boolean idFlag = in.read_boolean();
                _self.IsetIsIdentity(idFlag);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 7:
        {
            boolean $result = _self.IgetIsIdentity();
            out = handler.createReply();
            out.write_boolean($result);
            return out;
        }

        case 8:
            try
            {
                boolean staticFlag = in.read_boolean();
                _self.IsetIsStatic(staticFlag);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 9:
        {
            boolean $result = _self.IgetIsStatic();
            out = handler.createReply();
            out.write_boolean($result);
            return out;
        }

        case 10:
            try
            {
                boolean cacheFlag = in.read_boolean();
                _self.IsetIsCached(cacheFlag);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 11:
        {
            boolean $result = _self.IgetIsCached();
            out = handler.createReply();
            out.write_boolean($result);
            return out;
        }

        case 12:
            try
            {
                // The data source definition is unmarshalled by its own helper before the setter
                // runs.
                DataSourceDef dataSource = DataSourceDefHelper.read(in);
                _self.IsetDataSource(dataSource);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 13:
        {
            DataSourceDef $result = _self.IgetDataSource();
            out = handler.createReply();
            DataSourceDefHelper.write(out, $result);
            return out;
        }

        case 14:
            try
            {
                // The array helper reads the whole role attribute sequence before IsetRoleList is
                // called, so the servant sees every element at once.
                RelationshipRoleInstanceAttributes roleAttlist[] = RelationshipRoleInstanceAttributeArrayHelper.read(in);
                _self.IsetRoleList(roleAttlist);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 15:
            try
            {
                String roleName = in.read_string();
                // The new role reference is written with the role helper, so a null result goes
                // through that helper's rules.
                IReposRelationshipRole $result = _self.IcreateEmptyRelationshipRole(roleName);
                out = handler.createReply();
                IReposRelationshipRoleHelper.write(out, $result);
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 16:
            try
            {
                RelationshipRoleInstanceAttributes attribs = RelationshipRoleInstanceAttributesHelper.read(in);
                IReposRelationshipRole $result = _self.IcreateRelationshipRole(attribs);
                out = handler.createReply();
                IReposRelationshipRoleHelper.write(out, $result);
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 17:
            try
            {
                // The role argument arrives as an object reference read by the role helper.
                IReposRelationshipRole role = IReposRelationshipRoleHelper.read(in);
                _self.IaddRole(role);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 18:
            try
            {
                // Reads a whole sequence of role references, which IaddRoles receives as one
                // array.
                IReposRelationshipRole roleList[] = IReposRelationshipRoleArrayHelper.read(in);
                _self.IaddRoles(roleList);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 19:
            try
            {
                String name = in.read_string();
                _self.IremoveRole(name);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 20:
            try
            {
                // The names arrive as a string sequence.
                String nameList[] = StringArrayHelper.read(in);
                _self.IremoveRoles(nameList);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 21:
            try
            {
                String name = in.read_string();
                // A failed lookup can reach the client as ICxServerError only through the
                // servant's own throw.
                IReposRelationshipRole $result = _self.IgetRole(name);
                out = handler.createReply();
                IReposRelationshipRoleHelper.write(out, $result);
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 22:
        {
            // IgetRoles declares no checked exception, so the array is written without a try.
            IReposRelationshipRole $result[] = _self.IgetRoles();
            out = handler.createReply();
            IReposRelationshipRoleArrayHelper.write(out, $result);
            return out;
        }

        case 23:
            try
            {
                boolean withDDL = in.read_boolean();
                _self.Isave(withDDL);
                out = handler.createReply();
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 24:
            try
            {
                // Three booleans in order: markAsNew, withDDL, acceptMissingPart. Reordering these
                // reads would silently swap the flags.
                boolean markAsNew = in.read_boolean();
                boolean withDDL = in.read_boolean();
                boolean acceptMissingPart = in.read_boolean();
                // This case catches ICwServerException rather than ICxServerError, matching the
                // throws clause of IsaveInsert.
                _self.IsaveInsert(markAsNew, withDDL, acceptMissingPart);
                out = handler.createReply();
            }
            catch(ICwServerException ex)
            {
                // Uses ICwServerExceptionHelper so the client receives the ICwServerException
                // type.
                out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(out, ex);
                return out;
            }
            return out;

        case 25:
            try
            {
                // The second flag is read into acceptMissingPart and passed as the interface's
                // acceptMissingPart parameter; only position matters on the wire.
                boolean withDDL = in.read_boolean();
                boolean acceptMissingPart = in.read_boolean();
                int $result = _self.IsaveIgnore(withDDL, acceptMissingPart);
                out = handler.createReply();
                // The int result goes out as a CORBA long, which is 32 bits like a Java int; the
                // client side must read it with read_long.
                out.write_long($result);
            }
            catch(ICxServerError ex)
            {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
            return out;

        case 26:
        {
            // No arguments are read; the boolean result is the whole reply body.
            boolean $result = _self.IhasCompatibleRuntimeSchema();
            out = handler.createReply();
            out.write_boolean($result);
            return out;
        }

        case 27:
            try
            {
                // No arguments; a failure reaches the client as ICwServerException.
                _self.Istart();
                out = handler.createReply();
            }
            catch(ICwServerException ex)
            {
                out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(out, ex);
                return out;
            }
            return out;

        case 28:
            try
            {
                // Same shape as Istart: no arguments, and an empty reply on success.
                _self.Istop();
                out = handler.createReply();
            }
            catch(ICwServerException ex)
            {
                out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(out, ex);
                return out;
            }
            return out;

        case 29:
        {
            // The state arrives as a CORBA long, and the reply is empty because IsetState returns
            // nothing and declares no checked exception.
            int state = in.read_long();
            _self.IsetState(state);
            out = handler.createReply();
            return out;
        }

        case 30:
        {
            // Returns the int state as a CORBA long.
            int $result = _self.IgetState();
            out = handler.createReply();
            out.write_long($result);
            return out;
        }
        }
        // Reached only for an operation number outside 0 to 30, because every case returns.
        throw new BAD_OPERATION();
    }

    /**
     * These abstract redeclarations repeat the interface methods; each one must be implemented by
     * a concrete servant.
     */
    public abstract RelationshipDefinitionInstanceAttributes IgetInstanceAttributes()
        throws ICxServerError;

    public abstract void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes attribs)
        throws ICxServerError;

    public abstract String IgetName();

    public abstract void IsetName(String name)
        throws ICxServerError;

    public abstract VersionRelatedInformation IgetVersionInfo();

    public abstract void IsetVersionInfo(VersionRelatedInformation version)
        throws ICxServerError;

    public abstract boolean IgetIsIdentity();

    public abstract void IsetIsIdentity(boolean idFlag)
        throws ICxServerError;

    public abstract boolean IgetIsStatic();

    public abstract void IsetIsStatic(boolean staticFlag)
        throws ICxServerError;

    public abstract boolean IgetIsCached();

    public abstract void IsetIsCached(boolean cacheFlag)
        throws ICxServerError;

    public abstract DataSourceDef IgetDataSource();

    public abstract void IsetDataSource(DataSourceDef dataSource)
        throws ICxServerError;

    public abstract void IsetRoleList(RelationshipRoleInstanceAttributes roleAttlist[])
        throws ICxServerError;

    public abstract IReposRelationshipRole IcreateEmptyRelationshipRole(String roleName)
        throws ICxServerError;

    public abstract IReposRelationshipRole IcreateRelationshipRole(RelationshipRoleInstanceAttributes attribs)
        throws ICxServerError;

    public abstract void IaddRole(IReposRelationshipRole role)
        throws ICxServerError;

    public abstract void IaddRoles(IReposRelationshipRole roleList[])
        throws ICxServerError;

    public abstract void IremoveRole(String name)
        throws ICxServerError;

    public abstract void IremoveRoles(String nameList[])
        throws ICxServerError;

    public abstract IReposRelationshipRole IgetRole(String name)
        throws ICxServerError;

    public abstract IReposRelationshipRole[] IgetRoles();

    public abstract void Isave(boolean withDDL)
        throws ICxServerError;

    /**
     * Implementations may throw ICwServerException here, and the dispatcher turns it into an
     * exception reply.
     */
    public abstract void IsaveInsert(boolean markAsNew, boolean withDDL, boolean acceptMissingPart)
        throws ICwServerException;

    public abstract int IsaveIgnore(boolean withDDL, boolean acceptMissingPart)
        throws ICxServerError;

    public abstract boolean IhasCompatibleRuntimeSchema();

    public abstract void Istart()
        throws ICwServerException;

    public abstract void Istop()
        throws ICwServerException;

    /**
     * Declares no checked exception, so a failure here propagates through the dispatcher as a
     * runtime exception.
     */
    public abstract void IsetState(int state);

    public abstract int IgetState();
}
