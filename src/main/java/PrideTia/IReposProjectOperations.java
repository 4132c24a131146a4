package PrideTia;

/**
 * Operations shared by the project stub, skeleton and tie.
 */
public interface IReposProjectOperations
    {

  /**
     *  Set all the content of the objects that are part of the project repository object.
     *
     *  @param projContent all the objects in the project represented in string format
     */
  void IsetContent(String projContent);


  /**
     *  Get all the content of the objects that are part of the project repository object.
     *
     */
  String IgetContent();


  /**
     *  Save the Project
     *
     */
  void Isave()
        throws ICwServerException;


  /**
     *  Get the name of the project.
     *
     */
  String IgetName();


  /**
     *  Get the modeler structure version of the project.
     *
     */
  String IgetStructureVersion();


  /**
     *  Set the modeler structure version of the project.
     *
     *  @param structVersion the current modeler structure version.
     */
  void IsetStructureVersion(String structVersion)
        throws ICwServerException;


  /**
     *  Get the IDs and types of all the elements in the project file.
     *
     */
  ProjElementId[] IgetElementsInfo();


    }
