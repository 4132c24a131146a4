/*
 * Plain data record of thirteen strings, one int and two booleans carried across CORBA, with
 * public mutable fields that MercatorMapInstanceAttributesHelper reads and writes directly. It
 * offers a no-argument constructor and an all-fields constructor. toString renders every field in
 * declaration order, and equals compares every field, treating two null strings as equal.
 */
package PrideTia;

/**
 * IDLEntity is the marker interface for Java types mapped from IDL.
 */
public final class MercatorMapInstanceAttributes implements org.omg.CORBA.portable.IDLEntity {
    /**
     * With the no-argument constructor every string stays null, status stays 0 and both flags stay
     * false until assigned.
     */
    public String name = null;
    public String pathToMercMap = null;
    /**
     * status is the only int field; the helper writes it as a CORBA long, which is 32 bits like a
     * Java int.
     */
    public int status = 0;
    public String auditOpt = null;
    public String srcOverride = null;
    public String destOverride = null;
    public String outputOpt = null;
    public String inputOpt = null;
    public String traceOpt = null;
    public String odbcDataSrc = null;
    public String odbcUserName = null;
    public String odbcPassword = null;
    public String srcBusObj = null;
    public String destBusObj = null;
    public boolean consumeFailSupported = false;
    public boolean isConfigured = false;

    public MercatorMapInstanceAttributes() {}

    /**
     * Parameters follow the field and wire order, so positional arguments line up with the encoded
     * layout; every argument is stored as given, with no null checks.
     */
    public MercatorMapInstanceAttributes(
            String name,
            String pathToMercMap,
            int status,
            String auditOpt,
            String srcOverride,
            String destOverride,
            String outputOpt,
            String inputOpt,
            String traceOpt,
            String odbcDataSrc,
            String odbcUserName,
            String odbcPassword,
            String srcBusObj,
            String destBusObj,
            boolean consumeFailSupported,
            boolean isConfigured
    ) {
        this.name = name;
        this.pathToMercMap = pathToMercMap;
        this.status = status;
        this.auditOpt = auditOpt;
        this.srcOverride = srcOverride;
        this.destOverride = destOverride;
        this.outputOpt = outputOpt;
        this.inputOpt = inputOpt;
        this.traceOpt = traceOpt;
        this.odbcDataSrc = odbcDataSrc;
        this.odbcUserName = odbcUserName;
        this.odbcPassword = odbcPassword;
        this.srcBusObj = srcBusObj;
        this.destBusObj = destBusObj;
        this.consumeFailSupported = consumeFailSupported;
        this.isConfigured = isConfigured;
    }

    /**
     * Builds a multi-line text with one field per line, each prefixed by its Java type; strings
     * are wrapped in double quotes while a null string prints as the bare word null. Example: name
     * set to abc and pathToMercMap null give the lines java.lang.String name="abc", and
     * java.lang.String pathToMercMap=null, in that order.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("struct PrideTia.MercatorMapInstanceAttributes {");
        sb.append("\n");
        // Quoting only non-null values lets an unset field, shown as null, be told apart from one
        // holding the text null, shown as "null".
        sb.append("java.lang.String name=");sb.append((name!=null)?new StringBuffer().append('"').append(name).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String pathToMercMap=");sb.append((pathToMercMap!=null)?new StringBuffer().append('"').append(pathToMercMap).append('"').toString():null);
        sb.append(",\n");
        sb.append("int status=");sb.append(status);
        sb.append(",\n");
        sb.append("java.lang.String auditOpt=");sb.append((auditOpt!=null)?new StringBuffer().append('"').append(auditOpt).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String srcOverride=");sb.append((srcOverride!=null)?new StringBuffer().append('"').append(srcOverride).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String destOverride=");sb.append((destOverride!=null)?new StringBuffer().append('"').append(destOverride).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String outputOpt=");sb.append((outputOpt!=null)?new StringBuffer().append('"').append(outputOpt).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String inputOpt=");sb.append((inputOpt!=null)?new StringBuffer().append('"').append(inputOpt).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String traceOpt=");sb.append((traceOpt!=null)?new StringBuffer().append('"').append(traceOpt).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String odbcDataSrc=");sb.append((odbcDataSrc!=null)?new StringBuffer().append('"').append(odbcDataSrc).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String odbcUserName=");sb.append((odbcUserName!=null)?new StringBuffer().append('"').append(odbcUserName).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String odbcPassword=");sb.append((odbcPassword!=null)?new StringBuffer().append('"').append(odbcPassword).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String srcBusObj=");sb.append((srcBusObj!=null)?new StringBuffer().append('"').append(srcBusObj).append('"').toString():null);
        sb.append(",\n");
        sb.append("java.lang.String destBusObj=");sb.append((destBusObj!=null)?new StringBuffer().append('"').append(destBusObj).append('"').toString():null);
        sb.append(",\n");
        sb.append("boolean consumeFailSupported=");sb.append(consumeFailSupported);
        sb.append(",\n");
        sb.append("boolean isConfigured=");sb.append(isConfigured);
        // The last field ends with a plain newline rather than a comma, just before the closing
        // brace.
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Checks identity, null and type first, then compares fields in declaration order and returns
     * false at the first mismatch.
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (!(_o instanceof MercatorMapInstanceAttributes)) return false;
        MercatorMapInstanceAttributes _cmp = (MercatorMapInstanceAttributes) _o;
        boolean _equal = true;

        // Two nulls or the same reference count as equal, a null against any string counts as
        // unequal, and otherwise String.equals decides, so the match is case-sensitive. Example:
        // name null against an empty string returns false here.
        _equal = (name == _cmp.name) || (name != null && _cmp.name != null && name.equals(_cmp.name));
        if (!_equal) return false;
        _equal = (pathToMercMap == _cmp.pathToMercMap) || (pathToMercMap != null && _cmp.pathToMercMap != null && pathToMercMap.equals(_cmp.pathToMercMap));
        if (!_equal) return false;
        // Primitive fields compare with == directly, as do the two booleans at the end.
        _equal = (status == _cmp.status);
        if (!_equal) return false;
        _equal = (auditOpt == _cmp.auditOpt) || (auditOpt != null && _cmp.auditOpt != null && auditOpt.equals(_cmp.auditOpt));
        if (!_equal) return false;
        _equal = (srcOverride == _cmp.srcOverride) || (srcOverride != null && _cmp.srcOverride != null && srcOverride.equals(_cmp.srcOverride));
        if (!_equal) return false;
        _equal = (destOverride == _cmp.destOverride) || (destOverride != null && _cmp.destOverride != null && destOverride.equals(_cmp.destOverride));
        if (!_equal) return false;
        _equal = (outputOpt == _cmp.outputOpt) || (outputOpt != null && _cmp.outputOpt != null && outputOpt.equals(_cmp.outputOpt));
        if (!_equal) return false;
        _equal = (inputOpt == _cmp.inputOpt) || (inputOpt != null && _cmp.inputOpt != null && inputOpt.equals(_cmp.inputOpt));
        if (!_equal) return false;
        _equal = (traceOpt == _cmp.traceOpt) || (traceOpt != null && _cmp.traceOpt != null && traceOpt.equals(_cmp.traceOpt));
        if (!_equal) return false;
        _equal = (odbcDataSrc == _cmp.odbcDataSrc) || (odbcDataSrc != null && _cmp.odbcDataSrc != null && odbcDataSrc.equals(_cmp.odbcDataSrc));
        if (!_equal) return false;
        _equal = (odbcUserName == _cmp.odbcUserName) || (odbcUserName != null && _cmp.odbcUserName != null && odbcUserName.equals(_cmp.odbcUserName));
        if (!_equal) return false;
        _equal = (odbcPassword == _cmp.odbcPassword) || (odbcPassword != null && _cmp.odbcPassword != null && odbcPassword.equals(_cmp.odbcPassword));
        if (!_equal) return false;
        _equal = (srcBusObj == _cmp.srcBusObj) || (srcBusObj != null && _cmp.srcBusObj != null && srcBusObj.equals(_cmp.srcBusObj));
        if (!_equal) return false;
        _equal = (destBusObj == _cmp.destBusObj) || (destBusObj != null && _cmp.destBusObj != null && destBusObj.equals(_cmp.destBusObj));
        if (!_equal) return false;
        // Both flags must match as well; two records differing only in isConfigured are unequal.
        _equal = (consumeFailSupported == _cmp.consumeFailSupported);
        if (!_equal) return false;
        _equal = (isConfigured == _cmp.isConfigured);
        if (!_equal) return false;
        return true;
    }
}
