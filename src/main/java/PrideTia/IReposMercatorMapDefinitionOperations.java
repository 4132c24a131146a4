package PrideTia;

/**
 * Interface definition: IReposMercatorMapDefinition
 */
public interface IReposMercatorMapDefinitionOperations
{
    /**
     * Operation IsetInstanceAttributes
     */
    public void IsetInstanceAttributes(PrideTia.MercatorMapInstanceAttributes mapData)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetInstanceAttributes
     */
    public PrideTia.MercatorMapInstanceAttributes IgetInstanceAttributes()
        throws PrideTia.ICxServerError;

    /**
     * Operation IsetName
     */
    public void IsetName(java.lang.String name)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetName
     */
    public java.lang.String IgetName();

    /**
     * Operation IsetPathToMercMap
     */
    public void IsetPathToMercMap(java.lang.String path)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetPathToMercMap
     */
    public java.lang.String IgetPathToMercMap();

    /**
     * Operation IsetStatus
     */
    public void IsetStatus(int status)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetStatus
     */
    public int IgetStatus();

    /**
     * Operation IsetAuditOpt
     */
    public void IsetAuditOpt(java.lang.String auditOpt)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetAuditOpt
     */
    public java.lang.String IgetAuditOpt();

    /**
     * Operation IsetSrcOverride
     */
    public void IsetSrcOverride(java.lang.String srcOverride)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetSrcOverride
     */
    public java.lang.String IgetSrcOverride();

    /**
     * Operation IsetDestOverride
     */
    public void IsetDestOverride(java.lang.String destOverride)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetDestOverride
     */
    public java.lang.String IgetDestOverride();

    /**
     * Operation IsetOutputOpt
     */
    public void IsetOutputOpt(java.lang.String outputOpt)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetOutputOpt
     */
    public java.lang.String IgetOutputOpt();

    /**
     * Operation IsetInputOpt
     */
    public void IsetInputOpt(java.lang.String inputOpt)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetInputOpt
     */
    public java.lang.String IgetInputOpt();

    /**
     * Operation IsetTraceOpt
     */
    public void IsetTraceOpt(java.lang.String traceOpt)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetTraceOpt
     */
    public java.lang.String IgetTraceOpt();

    /**
     * Operation IsetODBCDataSrc
     */
    public void IsetODBCDataSrc(java.lang.String odbcDataSrc)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetODBCDataSrc
     */
    public java.lang.String IgetODBCDataSrc();

    /**
     * Operation IsetODBCUserName
     */
    public void IsetODBCUserName(java.lang.String odbcUserName)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetODBCUserName
     */
    public java.lang.String IgetODBCUserName();

    /**
     * Operation IsetODBCPassword
     */
    public void IsetODBCPassword(java.lang.String odbcPassword)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetODBCPassword
     */
    public java.lang.String IgetODBCPassword();

    /**
     * Operation IsetSrcBusObj
     */
    public void IsetSrcBusObj(java.lang.String srcBusObj)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetSrcBusObj
     */
    public java.lang.String IgetSrcBusObj();

    /**
     * Operation IsetDestBusObj
     */
    public void IsetDestBusObj(java.lang.String destBusObj)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetDestBusObj
     */
    public java.lang.String IgetDestBusObj();

    /**
     * Operation IsetConsumeFailSupported
     */
    public void IsetConsumeFailSupported(boolean consumeFailSupported)
        throws PrideTia.ICxServerError;

    /**
     * Operation IgetConsumeFailSupported
     */
    public boolean IgetConsumeFailSupported();

    /**
     * Operation IsetIsConfigured
     */
    public void IsetIsConfigured(boolean isConfigured);

    /**
     * Operation IgetIsConfigured
     */
    public boolean IgetIsConfigured();

    /**
     * Operation Isave
     */
    public void Isave()
        throws PrideTia.ICxServerError;

    /**
     * Operation IsaveInsert
     */
    public void IsaveInsert(boolean Iinsert)
        throws PrideTia.ICwServerException;

}
