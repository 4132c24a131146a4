/*
 * Two-string record pairing a component name with a file name. BenchWorkloadGenHelper marshals the
 * fields in declared order. toString prints them quoted, and equals compares them by content,
 * treating two nulls as equal.
 */
package PrideTia;

/**
 * Both fields start null under the no-argument constructor, which BenchWorkloadGenHelper.read uses
 * before assigning each field from the stream.
 */
final public class BenchWorkloadGen implements org.omg.CORBA.portable.IDLEntity {    public String componentName = null;
    public String filename = null;

    public BenchWorkloadGen() {}

    public BenchWorkloadGen(
        String _componentName,
        String _filename ) {
        componentName = _componentName;
        filename = _filename;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("struct PrideTia.BenchWorkloadGen {");
        buf.append("\n"); 
        buf.append("java.lang.String componentName="); 
        // Null is appended as the unquoted word null, so componentName=null and
        // componentName="null" can be told apart.
        buf.append( (componentName == null) ? (String) null : '"' + componentName + '"'); 
        buf.append(",\n");
        buf.append("java.lang.String filename="); 
        buf.append( (filename == null) ? (String) null : '"' + filename + '"'); 
        buf.append("\n"); 
        buf.append("}"); 
        return buf.toString(); 
    }
    
    public boolean equals(Object obj) {
        if ( this == obj )
          return true;
        if ( obj == null )
          return false;
        if ( obj instanceof PrideTia.BenchWorkloadGen ) {
          PrideTia.BenchWorkloadGen _BenchWorkloadGen = (PrideTia.BenchWorkloadGen) obj;
          // A field pair matches when both are null or both are non-null and equal; a null on only
          // one side makes the objects unequal.
          return // OK unless struct contains an array
          (componentName == _BenchWorkloadGen.componentName || componentName != null && _BenchWorkloadGen.componentName != null && componentName.equals(_BenchWorkloadGen.componentName))&&
          (filename == _BenchWorkloadGen.filename || filename != null && _BenchWorkloadGen.filename != null && filename.equals(_BenchWorkloadGen.filename))
          ;
        }
        else
          return false;
    }
}
