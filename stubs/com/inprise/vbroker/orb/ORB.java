// Stand-in for the outside ORB's ORB class (the class named by -Dorg.omg.CORBA.ORBClass).
// It hands every call on to a JacORB ORB, takes the bind-support policy, publishes the objects
// activated on a POA carrying that policy as IOR files in a name directory on this machine, and
// binds by name from that directory.
//
// Name directory: ORB property or system property orb.names.dir, else environment variable
// ORB_NAMES_DIR, else <java.io.tmpdir>/orb-names-<agent port> (vbroker.agent.port / ORBagentPort,
// "default" when unset). One file per (name, repository id), holding the IOR.
package com.inprise.vbroker.orb;

import com.inprise.vbroker.CORBA.BindOptions;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Current;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Policy;
import org.omg.CORBA.PolicyError;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServiceInformationHolder;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ValueFactory;
import org.omg.PortableServer.Servant;
import org.jacorb.poa.AOMListener;
import org.jacorb.poa.POA;
import org.jacorb.poa.POAListener;

/**
 * Wraps a JacORB ORB set up from the system properties merged with the given ones, with the
 * outside host, port and null-string settings copied to their JacORB names. Creating the
 * bind-support policy yields a local marker policy. The first
 * resolve_initial_references("RootPOA") call adds a listener, so each POA created later that
 * carries that marker gets a PublishingListener: activations write IOR files and deactivations
 * delete them. The published map is shared by those listeners and the shutdown hook, which removes
 * whatever is left. A POA is published only if it is created after RootPOA has been resolved
 * through this ORB.
 */
public class ORB extends com.inprise.vbroker.CORBA.ORB
{
    /** Policy type of the bind-support policy. */
    private static final int BIND_SUPPORT_POLICY_TYPE = 1447645953;

    private org.omg.CORBA.ORB orb;
    private File dir;
    private boolean hooked;
    /** Files this ORB wrote, by object name, each with the IOR written into it. */
    private final Map<String, Map<File, String>> published = new ConcurrentHashMap<>();

    protected void set_parameters(String[] args, Properties props) {
        Properties p = new Properties();
        p.putAll(System.getProperties());
        if (props != null)
            p.putAll(props);
        p.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        map(p, "vbroker.se.iiop_tp.host", "OAipAddr", "OAIAddr", "127.0.0.1");
        map(p, "vbroker.se.iiop_tp.scm.iiop_tp.listener.port", "OAport", "OAPort", null);
        p.put("jacorb.interop.null_string_encoding", p.getProperty("vbroker.orb.enableNullString", "true"));
        // a persistent POA needs an implementation name; each process its own, or JacORB refuses
        // requests for another process's named objects
        if (p.getProperty("jacorb.implname") == null)
            p.put("jacorb.implname", "CxNamedObjects-" + ProcessHandle.current().pid());
        orb = org.omg.CORBA.ORB.init(args, p);

        String d = p.getProperty("orb.names.dir", System.getenv("ORB_NAMES_DIR"));
        if (d == null)
            d = new File(System.getProperty("java.io.tmpdir"), "orb-names-"
                    + p.getProperty("vbroker.agent.port", p.getProperty("ORBagentPort", "default"))).getPath();
        dir = new File(d);
        Runtime.getRuntime().addShutdownHook(new Thread(this::unpublishAll));
    }

    protected void set_parameters(java.applet.Applet app, Properties props) {
        throw new NO_IMPLEMENT();
    }

    /** Puts the first value set of the two outside names under the JacORB name (or the default). */
    private static void map(Properties p, String name, String shortName, String jacorbName, String dflt) {
        String v = p.getProperty(name, p.getProperty(shortName));
        if (v != null && v.length() > 0)
            p.put(jacorbName, v);
        else if (dflt != null && p.getProperty(jacorbName) == null)
            p.put(jacorbName, dflt);
    }

    /**
     * The host argument is ignored here, and lookup reads only the name directory on this machine.
     * VisiBroker's bind instead asks its Smart Agent, which can find objects served from other
     * machines.
     */
    public org.omg.CORBA.Object bind(String repId, String name, String host, BindOptions opts) {
        String ior;
        try {
            ior = new String(Files.readAllBytes(file(name, repId).toPath()), StandardCharsets.US_ASCII);
        }
        catch (IOException e) {
            throw new OBJECT_NOT_EXIST("Not published: " + name + " (" + repId + ")");
        }
        org.omg.CORBA.Object obj = orb.string_to_object(ior);
        if (opts != null && opts.defer_bind)
            return obj;
        boolean gone;
        try {
            gone = obj._non_existent();
        }
        catch (SystemException e) {
            gone = true;
        }
        if (gone)
            throw new OBJECT_NOT_EXIST("Not running: " + name + " (" + repId + ")");
        return obj;
    }

    public org.omg.CORBA.Object bind(String poaName, byte[] oid, String host, BindOptions opts) {
        // Binding by POA name and object id always throws NO_IMPLEMENT in this stub, while
        // VisiBroker's ORB supports it.
        throw new NO_IMPLEMENT("bind by POA name and object id");
    }

    private File file(String name, String repId) {
        try {
            return new File(dir, URLEncoder.encode(name, "UTF-8") + "@" + URLEncoder.encode(repId, "UTF-8"));
        }
        catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes one IOR file per repository id of the servant activated under oid on poa. */
    private void publish(POA poa, byte[] oid, Servant servant) {
        String name = new String(oid);
        Map<File, String> files = new HashMap<>();
        try {
            dir.mkdirs();
            for (String repId : servant._all_interfaces(poa, oid)) {
                String ior = orb.object_to_string(poa.create_reference_with_id(oid, repId));
                File f = file(name, repId);
                File tmp = File.createTempFile("ior", ".tmp", dir);
                Files.write(tmp.toPath(), ior.getBytes(StandardCharsets.US_ASCII));
                Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                files.put(f, ior);
            }
        }
        catch (Exception e) {
            throw new org.omg.CORBA.INTERNAL("Cannot publish " + name + " in " + dir + ": " + e);
        }
        published.put(name, files);
    }

    /** Deletes the files written for name, unless another process has replaced them since. */
    private void unpublish(String name) {
        Map<File, String> files = published.remove(name);
        if (files == null)
            return;
        for (Map.Entry<File, String> e : files.entrySet()) {
            try {
                if (e.getValue().equals(new String(Files.readAllBytes(e.getKey().toPath()), StandardCharsets.US_ASCII)))
                    Files.delete(e.getKey().toPath());
            }
            catch (IOException ignored) {
            }
        }
    }

    private void unpublishAll() {
        for (String name : new ArrayList<>(published.keySet()))
            unpublish(name);
    }

    public Policy create_policy(int type, Any val) throws PolicyError {
        if (type == BIND_SUPPORT_POLICY_TYPE)
            return new BindSupportPolicy();
        return orb.create_policy(type, val);
    }

    /** The bind-support policy; JacORB keeps it on the POA without acting on it. */
    private static class BindSupportPolicy extends LocalObject implements Policy {
        public int policy_type() {
            return BIND_SUPPORT_POLICY_TYPE;
        }

        public Policy copy() {
            return new BindSupportPolicy();
        }

        public void destroy() {
        }
    }

    public synchronized org.omg.CORBA.Object resolve_initial_references(String id) throws InvalidName {
        org.omg.CORBA.Object obj = orb.resolve_initial_references(id);
        if (!hooked && "RootPOA".equals(id)) {
            hooked = true;
            ((POA)obj)._addPOAEventListener(new POAListener() {
                public void poaCreated(POA poa) {
                    if (poa.getPolicy(BIND_SUPPORT_POLICY_TYPE) != null)
                        poa._addPOAEventListener(new PublishingListener(poa));
                }

                public void poaStateChanged(POA poa, int state) {
                }

                public void referenceCreated(org.omg.CORBA.Object ref) {
                }
            });
        }
        return obj;
    }

    /** Publishes and withdraws the objects of one POA that carries the bind-support policy. */
    private class PublishingListener implements AOMListener {
        private final POA poa;

        PublishingListener(POA poa) {
            this.poa = poa;
        }

        public void objectActivated(byte[] oid, Servant servant, int size) {
            publish(poa, oid, servant);
        }

        public void objectDeactivated(byte[] oid, Servant servant, int size) {
            unpublish(new String(oid));
        }

        public void servantEtherialized(byte[] oid, Servant servant) {
        }

        public void servantIncarnated(byte[] oid, Servant servant) {
        }
    }

    // Everything else is handed on to the JacORB ORB.

    public String id() { return orb.id(); }
    public org.omg.CORBA.Object string_to_object(String str) { return orb.string_to_object(str); }
    public String object_to_string(org.omg.CORBA.Object obj) { return orb.object_to_string(obj); }
    public NVList create_list(int count) { return orb.create_list(count); }
    public NVList create_operation_list(org.omg.CORBA.Object oper) { return orb.create_operation_list(oper); }
    public NamedValue create_named_value(String s, Any any, int flags) { return orb.create_named_value(s, any, flags); }
    public ExceptionList create_exception_list() { return orb.create_exception_list(); }
    public ContextList create_context_list() { return orb.create_context_list(); }
    public Context get_default_context() { return orb.get_default_context(); }
    public Environment create_environment() { return orb.create_environment(); }
    public void send_multiple_requests_oneway(Request[] req) { orb.send_multiple_requests_oneway(req); }
    public void send_multiple_requests_deferred(Request[] req) { orb.send_multiple_requests_deferred(req); }
    public boolean poll_next_response() { return orb.poll_next_response(); }
    public Request get_next_response() throws WrongTransaction { return orb.get_next_response(); }
    public boolean get_service_information(short type, ServiceInformationHolder info) { return orb.get_service_information(type, info); }
    public String[] list_initial_services() { return orb.list_initial_services(); }
    public void register_initial_reference(String id, org.omg.CORBA.Object obj) throws InvalidName { orb.register_initial_reference(id, obj); }
    public TypeCode create_struct_tc(String id, String name, StructMember[] members) { return orb.create_struct_tc(id, name, members); }
    public TypeCode create_union_tc(String id, String name, TypeCode discriminator, UnionMember[] members) { return orb.create_union_tc(id, name, discriminator, members); }
    public TypeCode create_enum_tc(String id, String name, String[] members) { return orb.create_enum_tc(id, name, members); }
    public TypeCode create_alias_tc(String id, String name, TypeCode original) { return orb.create_alias_tc(id, name, original); }
    public TypeCode create_exception_tc(String id, String name, StructMember[] members) { return orb.create_exception_tc(id, name, members); }
    public TypeCode create_interface_tc(String id, String name) { return orb.create_interface_tc(id, name); }
    public TypeCode create_string_tc(int bound) { return orb.create_string_tc(bound); }
    public TypeCode create_wstring_tc(int bound) { return orb.create_wstring_tc(bound); }
    public TypeCode create_fixed_tc(short digits, short scale) { return orb.create_fixed_tc(digits, scale); }
    public TypeCode create_sequence_tc(int bound, TypeCode element) { return orb.create_sequence_tc(bound, element); }
    public TypeCode create_recursive_sequence_tc(int bound, int offset) { return orb.create_recursive_sequence_tc(bound, offset); }
    public TypeCode create_array_tc(int length, TypeCode element) { return orb.create_array_tc(length, element); }
    public TypeCode create_value_tc(String id, String name, short modifier, TypeCode base, ValueMember[] members) { return orb.create_value_tc(id, name, modifier, base, members); }
    public TypeCode create_value_box_tc(String id, String name, TypeCode boxed) { return orb.create_value_box_tc(id, name, boxed); }
    public TypeCode create_native_tc(String id, String name) { return orb.create_native_tc(id, name); }
    public TypeCode create_recursive_tc(String id) { return orb.create_recursive_tc(id); }
    public TypeCode create_abstract_interface_tc(String id, String name) { return orb.create_abstract_interface_tc(id, name); }
    public TypeCode create_local_interface_tc(String id, String name) { return orb.create_local_interface_tc(id, name); }
    public Current get_current() { return orb.get_current(); }
    public void connect(org.omg.CORBA.Object obj) { orb.connect(obj); }
    public void disconnect(org.omg.CORBA.Object obj) { orb.disconnect(obj); }
    public boolean work_pending() { return orb.work_pending(); }
    public void perform_work() { orb.perform_work(); }
    public void run() { orb.run(); }
    public void destroy() { orb.destroy(); }
    public void shutdown(boolean wait) { orb.shutdown(wait); }
    public TypeCode get_primitive_tc(TCKind kind) { return orb.get_primitive_tc(kind); }
    public Any create_any() { return orb.create_any(); }
    public OutputStream create_output_stream() { return orb.create_output_stream(); }
    public org.omg.CORBA.Object get_value_def(String repId) { return orb.get_value_def(repId); }
    public ValueFactory register_value_factory(String id, ValueFactory factory) { return ((org.omg.CORBA_2_3.ORB)orb).register_value_factory(id, factory); }
    public void unregister_value_factory(String id) { ((org.omg.CORBA_2_3.ORB)orb).unregister_value_factory(id); }
    public ValueFactory lookup_value_factory(String id) { return ((org.omg.CORBA_2_3.ORB)orb).lookup_value_factory(id); }
    public void set_delegate(java.lang.Object wrapper) { orb.set_delegate(wrapper); }
    public String exception_to_string(SystemException e) { return orb.exception_to_string(e); }
}
