/*
 * Record of a benchmark result: the benchmark name, a file name and that file's contents.
 * BenchmarkResultPropertyHelper marshals the fields in declared order, the first two as narrow
 * strings and filecontents as a wide string. toString prints all three quoted, and equals compares
 * them by content.
 */
package PrideTia;

/**
 * The no-argument constructor leaves all three fields null; BenchmarkResultPropertyHelper.read
 * uses it and then sets each field from the stream.
 */
final public class BenchmarkResultProperty implements org.omg.CORBA.portable.IDLEntity {    public String bmname = null;
    public String filename = null;
    public String filecontents = null;

    public BenchmarkResultProperty() {}

    public BenchmarkResultProperty(
        String _bmname,
        String _filename,
        String _filecontents ) {
        bmname = _bmname;
        filename = _filename;
        filecontents = _filecontents;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("struct PrideTia.BenchmarkResultProperty {");
        buf.append("\n"); 
        buf.append("java.lang.String bmname="); 
        buf.append( (bmname == null) ? (String) null : '"' + bmname + '"'); 
        buf.append(",\n");
        buf.append("java.lang.String filename="); 
        buf.append( (filename == null) ? (String) null : '"' + filename + '"'); 
        buf.append(",\n");
        buf.append("java.lang.String filecontents="); 
        // filecontents is quoted in full, so the string can be as long as the whole file; a null
        // field prints as the bare word null.
        buf.append( (filecontents == null) ? (String) null : '"' + filecontents + '"'); 
        buf.append("\n"); 
        buf.append("}"); 
        return buf.toString(); 
    }
    
    public boolean equals(Object obj) {
        if ( this == obj )
          return true;
        if ( obj == null )
          return false;
        if ( obj instanceof PrideTia.BenchmarkResultProperty ) {
          PrideTia.BenchmarkResultProperty _BenchmarkResultProperty = (PrideTia.BenchmarkResultProperty) obj;
          // All three fields must match, each being either null on both sides or non-null and
          // equal; one differing field, e.g. filename, makes the result false.
          return // OK unless struct contains an array
          (bmname == _BenchmarkResultProperty.bmname || bmname != null && _BenchmarkResultProperty.bmname != null && bmname.equals(_BenchmarkResultProperty.bmname))&&
          (filename == _BenchmarkResultProperty.filename || filename != null && _BenchmarkResultProperty.filename != null && filename.equals(_BenchmarkResultProperty.filename))&&
          (filecontents == _BenchmarkResultProperty.filecontents || filecontents != null && _BenchmarkResultProperty.filecontents != null && filecontents.equals(_BenchmarkResultProperty.filecontents))
          ;
        }
        else
          return false;
    }
}
