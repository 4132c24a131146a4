/*
 * Plain two-string record of a property name and its value. BenchPropertyHelper writes and reads
 * the fields in declared order. toString shows both fields quoted, and equals compares them by
 * content with null handling.
 */
package PrideTia;

/**
 * With the no-argument constructor both fields start null; BenchPropertyHelper.read relies on that
 * constructor and then assigns each field from the stream.
 */
final public class BenchProperty implements org.omg.CORBA.portable.IDLEntity {    public String propertyName = null;
    public String value = null;

    public BenchProperty() {}

    public BenchProperty(
        String _propertyName,
        String _value ) {
        propertyName = _propertyName;
        value = _value;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("struct PrideTia.BenchProperty {");
        buf.append("\n"); 
        buf.append("java.lang.String propertyName="); 
        // A null field is appended as the bare word null, while a set field is wrapped in quotes,
        // e.g. propertyName="x" versus propertyName=null.
        buf.append( (propertyName == null) ? (String) null : '"' + propertyName + '"'); 
        buf.append(",\n");
        buf.append("java.lang.String value="); 
        buf.append( (value == null) ? (String) null : '"' + value + '"'); 
        buf.append("\n"); 
        buf.append("}"); 
        return buf.toString(); 
    }
    
    public boolean equals(Object obj) {
        if ( this == obj )
          return true;
        if ( obj == null )
          return false;
        if ( obj instanceof PrideTia.BenchProperty ) {
          PrideTia.BenchProperty _BenchProperty = (PrideTia.BenchProperty) obj;
          // Each field matches when both sides are null or both are non-null and equal, so null
          // and "" compare unequal.
          return // OK unless struct contains an array
          (propertyName == _BenchProperty.propertyName || propertyName != null && _BenchProperty.propertyName != null && propertyName.equals(_BenchProperty.propertyName))&&
          (value == _BenchProperty.value || value != null && _BenchProperty.value != null && value.equals(_BenchProperty.value))
          ;
        }
        else
          return false;
    }
}
