package PrideTia;

/**
 * Operations shared by the stub, skeleton and tie for an activity element.
 */
public interface IModelActivityElementOperations 
{

  // Returns the activity element type
  int IgetType ();

  // Returns the activity element id
  int IgetId ();

  // Set label of activity element
  void IsetLabel (String label);

  // Returns the activity element label
  String IgetLabel ();

  // Set description of activity element
  void IsetDescription (String description);

  // Returns the activity element description
  String IgetDescription ();
} // interface IModelActivityElementOperations
