// Stand-in for the Rendezvous client's COM.TIBCO.Rendezvous.RvMsg: named fields (strings, ints, objects).
package COM.TIBCO.Rendezvous;

import java.util.LinkedHashMap;
import java.util.Map;

public class RvMsg
{
    final Map<String, Object> fields = new LinkedHashMap<String, Object>();

    public RvMsg()
    {
    }

    public boolean append(String name, String value)
    {
        return append(name, (Object) value);
    }

    public boolean append(String name, int value)
    {
        return append(name, Integer.valueOf(value));
    }

    public boolean append(String name, Object value)
    {
        if (name == null || value == null)
            return false;
        fields.put(name, value);
        return true;
    }

    /** The field's value (ints as Integer), or null. */
    public Object get(String name)
    {
        return fields.get(name);
    }
}
