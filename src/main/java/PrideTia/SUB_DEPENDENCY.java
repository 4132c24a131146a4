package PrideTia;

/**
 * This interface defines enum value for dependency types describing DependentResourceGroup of type SUB_DEPENDENCY - A sub-dependency describes the role of subordinate (sub objects) for a dependent.
 */
public interface SUB_DEPENDENCY {
    /**
     * The sub-dependency code is 1, and the super-dependency code is 0.
     */
    int value = 1;
}
