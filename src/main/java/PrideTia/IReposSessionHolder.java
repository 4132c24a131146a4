package PrideTia;

/**
 * Holder for out and inout IReposSession parameters; it reads and writes through
 * IReposSessionHelper.
 */
public final class IReposSessionHolder implements org.omg.CORBA.portable.Streamable { 
    //  reference to an IReposSession 
    public IReposSession value; 

    //  create a new IReposSessionHolder instance 
    public IReposSessionHolder() {  
    }

    //  create a new IReposSessionHolder instance with the given object  
    
    public IReposSessionHolder(IReposSession initial) { 
        value = initial; 
    }

    //  read an IReposSession from the given stream           
    public void _read(org.omg.CORBA.portable.InputStream istream) {  
        // Overwrites value with whatever reference the stream carries, nil included.
        value = IReposSessionHelper.read(istream);
    }
    
    //  write an IReposSession to the given stream  
    
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {  
        // A null value is written as a nil reference; a value that is not ObjectImpl makes the
        // helper throw BAD_PARAM.
        IReposSessionHelper.write(ostream, value);
    }

    //  Return the IDL type's TypeCode 
    
    public org.omg.CORBA.TypeCode _type() {
        return IReposSessionHelper.type();
    }
} // class IReposSessionHolder
