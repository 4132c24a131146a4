package PrineVel;

import PrineVel.Exceptions.BusObjDuplicateSpecNameException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;

import java.util.Enumeration;

/**
 * Class BusObjSpecDirectory maintains a directory of BusObjSpec classes.
 * BusObjSpecDirectory keeps a list of versions of BusObjSpec for any given
 * BusObjName.
 *
 */
public class BusObjSpecDirectory {
  public static final String copyrights = "Licensed Material - Property of Acme "
      + "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
      + "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication ordisclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Corp.";

  /** Hash Map containing the list of all specs in directory.*/
  protected CxHashMap itemList;

  /** Constructor - Creates a directory of BusiObjSpecs.*/
  public BusObjSpecDirectory() {
    // Keys are spec names, and values are BusObjVerList objects holding every version of that
    // name.
    itemList = new CxHashMap();
  }

  /**
   * Constructor - Creates a directory of BusiObjSpecs without a list; the
   * list must be set with setSpecList.
   *
   * @param size
   *          int -in- ignored
   *
   */
  public BusObjSpecDirectory(int size) {
  }

  /**
   * Inserts a BusiObjSpec into the directory under its name.
   *
   * @param spec
   *          BusObjSpec -in- spec to be inserted into the directory.
   * @throws <code>BusObjDuplicateSpecNameException</code>
   *           If a spec having given name and version already exists in list.
   */
  public void insert(BusObjSpec spec) throws BusObjDuplicateSpecNameException {
    // Detecting a duplicate name and version is left to BusObjVerList.insert, which throws in that
    // case.
    if (true == itemList.containsKey(spec.getName())) {
      ((BusObjVerList) itemList.get(spec.getName())).insert(spec);
    } else {
      BusObjVerList verList = new BusObjVerList();
      verList.insert(spec);
      // A new list is registered only after its first insert succeeds.
      itemList.put(spec.getName(), verList);
    }
  }

  /**
   * Find a BusObjSpec by its name, version.
   *
   * @param aName
   *          String -in- The name of the BusiObjSpec.
   * @param aVersion
   *          String -in- The version of the BusiObjSpec.
   * @return returns the BusiObjSpec being searched for, null if not found.
   */
  public BusObjSpec find(String aName, String aVersion) {
    BusObjVerList aList;
    aList = (BusObjVerList) itemList.get(aName);
    if (aList != null) {
      // The name lookup is exact, and resolving the version is delegated to the list.
      return aList.find(aVersion);
    } else {
      return (null);
    }
  }

  /**
   * Find a BusObjSpec by its name, version.
   *
   * @param aName
   *          String -in- The name of the BusSpec.
   * @param aVersion
   *          CxVersion -in- The version of the BusSpec.
   * @return returns the specified BusSpec, null if not found.
   */
  public BusObjSpec find(String aName, CxVersion aVersion) {
    BusObjVerList aList;
    aList = (BusObjVerList) itemList.get(aName);
    if (aList != null) {
      return aList.find(aVersion);
    } else {
      return (null);
    }
  }

  /**
   * Finds the latest BusiObjSpec by just the name.
   *
   * @param aName
   *          String -in- The name of the BusiObjSpec.
   * @return BusObjSpec returns the latest specified BusiObjSpec.
   */
  public BusObjSpec find(String aName) {
    BusObjVerList aList;
    aList = (BusObjVerList) itemList.get(aName);
    if (aList != null) {
      // Without a version, LATESTVERSION is requested.
      return aList.find(CxVersion.LATESTVERSION);
    } else {
      return null;
    }

  }

  /**
   * Deletes a BusiObjSpec from the directory given its name and version.
   *
   * @param aName
   *          String -in- The name of the BusiObjSpec.
   * @param aVersion
   *          String -in- The version of the BusiObjSpec.
   * @throws <code>BusObjSpecNameNotFoundException</code>
   *           if no BusiObjSpec with that name exists.
   */
  public void delete(String aName, String aVersion)
      throws BusObjSpecNameNotFoundException {
    // Only a missing name is reported here. A missing version is handled by BusObjVerList.delete.
    if (false == itemList.containsKey(aName)) {
      throw new BusObjSpecNameNotFoundException(
          CxContext.msgs.generateMsg(63, 6, aName));
    } else {
      BusObjVerList aList = (BusObjVerList) itemList.get(aName);
      aList.delete(aVersion);
    }

  }

  /**
   * Delete a BusiObjSpec from the directory given its name and version.
   *
   * @param aName
   *          String -in- The name of the BusiObjSpec.
   * @param aVersion
   *          CxVersion -in- The version of the BusiObjSpec.
   * @throws <code>BusObjSpecNameNotFoundException</code>
   *           If no BusiObjSpec with that name exists.
   */
  public void delete(String aName, CxVersion aVersion)
      throws BusObjSpecNameNotFoundException {
    if (false == itemList.containsKey(aName)) {
      throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(63,
          6, aName));
    } else {
      BusObjVerList aList = (BusObjVerList) itemList.get(aName);
      aList.delete(aVersion);
    }
  }

  /**
   * Updates a BusiObjSpec in the directory given the new and the old specs.
   * Nothing happens if the names of the specs differ.
   *
   * @param oldSpec
   *          BusObjSpec -in- The old BusiObjSpec.
   * @param newSpec
   *          BusObjSpec -in- The new BusiObjSpec.
   * @throws <code>BusObjSpecNameNotFoundException</code>
   *           if no BusiObjSpec with oldSpec's name exists
   * @throws <code>BusObjDuplicateSpecNameException</code>
   *           if newSpec's version is already in the list; oldSpec is then kept
   */
  public void update(BusObjSpec oldSpec, BusObjSpec newSpec)
      throws BusObjSpecNameNotFoundException, BusObjDuplicateSpecNameException {
    if (false == itemList.containsKey(oldSpec.getName())) {
      throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(63,
          6, oldSpec.getName()));
    } else {
      // If the names differ, the directory is left unchanged and no error is raised.
      if (true == oldSpec.getName().equals(newSpec.getName())) {
        BusObjVerList aList = (BusObjVerList) itemList.get(oldSpec.getName());
        // The old version is removed before the insert, so a new spec with the same version
        // replaces it. If the new version is already in the list, the old spec is put back and
        // the duplicate error is passed on.
        aList.delete(oldSpec.getVersion());
        try {
          aList.insert(newSpec);
        } catch (BusObjDuplicateSpecNameException e) {
          aList.insert(oldSpec);
          throw e;
        }
      }
    }
  }

  //the hash map stores lists of versions, so each list is expanded in turn

  /**
   * Get a list of all of the elements in the directory.
   *
   * @return Enumeration of BusiObjSpec's.
   */
  public java.util.Enumeration getSpecList() {
    // Every version list is flattened into a new vector, so the returned enumeration covers all
    // versions of all names.
    final Enumeration broad = itemList.elements();
    final CxVector colVersions = new CxVector();
    while (broad.hasMoreElements()) {
      final BusObjVerList joker = (BusObjVerList) broad.nextElement();
      final Enumeration greater = joker.elements();
      while (greater.hasMoreElements()) {
        final Object abc = greater.nextElement();
        colVersions.addElement(abc);
      }
    }
    return (colVersions.elements());
  }

  /**
   * Set list of BusiObjSpec's.
   *
   * @param theList
   *          CxHashMap -in- new list.
   */
  public void setSpecList(CxHashMap theList) {
    // This replaces the whole map by reference. It must be called after the int constructor, which
    // leaves itemList null.
    itemList = theList;
  }

} //end of class BusObjSpecDirectory
