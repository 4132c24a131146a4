package PrineVel.SystemManagement;

/**
 * The SystemManagementUtil class turns system management codes into
 * display strings and back.
 */

public class SystemManagementUtil
{
    public static final String copyrights = "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * A MetaObject Action
     *     This method gets the action string for displaying. 
     */
    public static String getActionString(
            int objectAction)
    {
        // The action code is used directly as an array index, so a value outside the array throws
        // ArrayIndexOutOfBoundsException.
        return CommonSystemManagement.ACTION_STRINGS[objectAction];
    }


    /**
     * A Meta Object Status
     *
     * This method gets the status string for displaying.
     */
    public static String getStatusString(
            int objectStatus)
    {
        // The status code is used directly as an array index, so an unknown status throws
        // ArrayIndexOutOfBoundsException.
        return CommonSystemManagement.STATUS_STRINGS[objectStatus];
    }

    /**
     * Defines a MetaObjects component.
     *
     * It is premised that the list and its contents will be constant. 
     * The removal of an item in the list implies a re-ordering of the list; 
     * careful attention should to be paid to its sequence.
     *
     * This method gets the component string for displaying.
     */

    public static String getComponentString(
            int componentNdx)
    {
        // The index is not checked, so a value outside the array throws
        // ArrayIndexOutOfBoundsException.
        return CommonSystemManagement.COMPONENT_STRINGS[componentNdx];
    } 

    /**
     * This method gets a component type; 0 if the name is not found.
     */ 
    public static int getComponentType(
            String sComponent)
    {
        // This reverses getComponentString: the index of the matching string is the component
        // type.
        String[] componentStrings
            = CommonSystemManagement.COMPONENT_STRINGS;

        for (int ndx = 0; ndx < componentStrings.length; ndx++)
        {
            // The match is exact and case-sensitive. A null name never matches, but a null entry
            // in the array would throw NullPointerException.
            if (componentStrings[ndx].equals(sComponent))
                return ndx;
        }

        // An unknown name returns 0, the same as the first component, so callers cannot tell a
        // miss from a match on index 0.
        return 0;
    }
 
}
