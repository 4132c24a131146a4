package PrideTia;

/**
 * This interface defines enum value for dependency types describing DependentResourceGroup of type SUPER_DEPENDENCY - A super-dependency describes the role of controlling (parent objects) for a dependent.
 */
public interface SUPER_DEPENDENCY {
    /**
     * The super-dependency code is 0, and the sub-dependency code is 1.
     */
    int value = 0;
}
