/*
 * Holds one schedule entry as public mutable fields: four ints, three strings and a timer event
 * reference, with no checks on any value. The full constructor fills every field; the empty one
 * leaves ints at 0 and references null. toString writes the fields in declaration order as
 * struct-like text. equals compares the same fields in the same order and returns false at the
 * first mismatch.
 */
package PrideTia;

/**
 * This class is a standard value-class for the <code>ScheduleEntryDef</code> IDL Type.
 */
// structured type
public final class ScheduleEntryDef implements org.omg.CORBA.portable.IDLEntity {
    /**
     * The four int fields are raw codes with no range enforced here; equals compares them with ==.
     */
    public int id;
    public int status;
    public int action;
    public int componentType;
    public java.lang.String componentName;
    public java.lang.String componentVersion;
    public PrideTia.ITimerEvent event;
    public java.lang.String userComments;

    public ScheduleEntryDef() {
    }

    /**
     * constructor with the fields passed to initialize the type.
     * @param id a <code>int</code> value.
     * @param status a <code>int</code> value.
     * @param action a <code>int</code> value.
     * @param componentType a <code>int</code> value.
     * @param componentName a <code>java.lang.String</code> value.
     * @param componentVersion a <code>java.lang.String</code> value.
     * @param event a <code>PrideTia.ITimerEvent</code> value.
     * @param userComments a <code>java.lang.String</code> value.
     */
    public ScheduleEntryDef(final int id, final int status, final int action, final int componentType, final java.lang.String componentName, final java.lang.String componentVersion, final PrideTia.ITimerEvent event, final java.lang.String userComments) {
        // Plain assignment, so the strings and the event are shared rather than copied; later
        // changes to the passed event object show through this entry.
        this.id = id;
        this.status = status;
        this.action = action;
        this.componentType = componentType;
        this.componentName = componentName;
        this.componentVersion = componentVersion;
        this.event = event;
        this.userComments = userComments;
    }

    /**
     * return the printable string representation of the type.
     * @return the string representation of the object.
     */
    public String toString() {
        final StringBuffer __s = new StringBuffer("struct PrideTia.ScheduleEntryDef {");

        __s.append("\n");
        __s.append("int id=");
        __s.append(id);
        __s.append(",\n");
        __s.append("int status=");
        __s.append(status);
        __s.append(",\n");
        __s.append("int action=");
        __s.append(action);
        __s.append(",\n");
        __s.append("int componentType=");
        __s.append(componentType);
        __s.append(",\n");
        __s.append("java.lang.String componentName=");
        // Non-null strings are wrapped in quotes so an empty string stays visible: componentName
        // "" prints componentName="", while null prints componentName=null without quotes.
        if (componentName != null) {
            __s.append('"');
            __s.append(componentName);
            __s.append('"');
        } else {
            __s.append("null");
        }
        __s.append(",\n");
        __s.append("java.lang.String componentVersion=");
        if (componentVersion != null) {
            __s.append('"');
            __s.append(componentVersion);
            __s.append('"');
        } else {
            __s.append("null");
        }
        __s.append(",\n");
        __s.append("PrideTia.ITimerEvent event=");
        // The event goes through append(Object), so a null event prints as null and any other
        // event prints its own toString, unquoted.
        __s.append(event);
        __s.append(",\n");
        __s.append("java.lang.String userComments=");
        if (userComments != null) {
            __s.append('"');
            __s.append(userComments);
            __s.append('"');
        } else {
            __s.append("null");
        }
        __s.append("\n");

        __s.append("}");
        return __s.toString();
    }

    /**
     * compares two PrideTia.ScheduleEntryDef types.
     * @param anObj a arbitrary type to compare with.
     * @return true for the success and false for the faliure.
     */
    public boolean equals(final Object anObj) {
        // Same-reference shortcut; it also makes an entry equal to itself even when its fields are
        // null.
        if (this == anObj) {
            return true;
        }
        if (anObj == null) {
            return false;
        }

        // Any object that is not a ScheduleEntryDef is unequal; because the class is final, there
        // are no subclass instances to compare against.
        if (anObj instanceof PrideTia.ScheduleEntryDef) {
            // The int fields are checked in order id, status, action, componentType, each in its
            // own nested if; the matching else branches further down return false.
            if (id == ((PrideTia.ScheduleEntryDef) anObj).id) {
        if (status == ((PrideTia.ScheduleEntryDef) anObj).status) {
        if (action == ((PrideTia.ScheduleEntryDef) anObj).action) {
        if (componentType == ((PrideTia.ScheduleEntryDef) anObj).componentType) {
            // Null-safe match: equal when both references are the same (including both null), or
            // both non-null and String.equals agrees; null against "" is unequal.
            final boolean _componentNameEqual = ((componentName == ((PrideTia.ScheduleEntryDef) anObj).componentName)
                    || ((componentName != null) && (((PrideTia.ScheduleEntryDef) anObj).componentName != null) && (componentName.equals(((PrideTia.ScheduleEntryDef) anObj).componentName))));
            if (_componentNameEqual) {
                final boolean _componentVersionEqual = ((componentVersion == ((PrideTia.ScheduleEntryDef) anObj).componentVersion)
                        || ((componentVersion != null) && (((PrideTia.ScheduleEntryDef) anObj).componentVersion != null) && (componentVersion.equals(((PrideTia.ScheduleEntryDef) anObj).componentVersion))));
                if (_componentVersionEqual) {
                    // Same null-safe pattern, but for non-null events the result depends on
                    // ITimerEvent's own equals.
                    final boolean _eventEqual = ((event == ((PrideTia.ScheduleEntryDef) anObj).event)
                            || ((event != null) && (((PrideTia.ScheduleEntryDef) anObj).event != null) && (event.equals(((PrideTia.ScheduleEntryDef) anObj).event))));
                    if (_eventEqual) {
                        final boolean _userCommentsEqual = ((userComments == ((PrideTia.ScheduleEntryDef) anObj).userComments)
                                || ((userComments != null) && (((PrideTia.ScheduleEntryDef) anObj).userComments != null) && (userComments.equals(((PrideTia.ScheduleEntryDef) anObj).userComments))));
                        // all fields are now compared.
                        return (_userCommentsEqual);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
                // These else branches run from innermost to outermost: a componentType mismatch
                // returns false here, action at 981, status at 984, id at 987, and a
                // non-ScheduleEntryDef argument at 990.
                return false;
        }
            } else {
                return false;
            }
            } else {
                return false;
            }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
