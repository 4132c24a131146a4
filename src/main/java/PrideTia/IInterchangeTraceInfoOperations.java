package PrideTia;

public interface IInterchangeTraceInfoOperations
{
    /**
     * Sets the TraceFor value of the interchange's trace.
     */
    public void IsetTraceFor(int level);
    
    /**
     * Sets a filter on the interchange's trace.
     */
    public void IsetFilter(java.lang.String filterName);
    
    /**
     * Remove filter from the filter list.
     */
    public void IremoveFilter(java.lang.String filterName);
    
    /**
     * Returns whether tracing is enabled.
     */
    public boolean IisEnabled();
    
    /**
     * Gets the name of the interchange.
     */
    public java.lang.String IgetName();
    
    /**
     * Gets the type of interchange.
     */
    public java.lang.String IgetType();
    
    /**
     * Returns the interchange's trace level.
     */
    public int IgetLevel();
    
    /**
     * Gets the list of all filters.
     */
    public PrideTia.ITracingFilterEnum IgetAllFilters();
}
