package PrineVel;

import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.RepositoryException;

import Server.RepositoryServices.ReposSysInfo;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class BusObjSpecSession {

   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers(R) " +
      "Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

   /* BusObjSpecSession serialises bus.obj specs, including the specs of
      bus.obj attributes nested in them.
    */

   public BusObjSpecSession ()
   {
   }

   // Checks the given key against the value stored under keyName in the sysinfo table,
   // decrypted with the install id when one is present
   public BusObjSpecSession (String keyName, String encryptKey) throws BusObjSpecSessionException
   {
      ReposSysInfo reposSysInfo = new ReposSysInfo();         
      String lastTagStr;
      try
      {
         lastTagStr = reposSysInfo.retrieve("DBInstallId").getValue();
      }
      catch (RepositoryException e)
      {
         lastTagStr = null;
      }
      try
      {
         String tagStr = reposSysInfo.retrieve(keyName).getValue();
         if (lastTagStr != null)
         {
            try
            {
               CxEncryptJavaInterface c = new CxEncryptJavaInterface();
               tagStr = c.decrypt(tagStr, lastTagStr);
            } 
            catch (EncryptionException e) 
            {
               throw new BusObjSpecSessionException(CxContext.msgs.generateMsg(82, 6));
            }
         }
         if (!encryptKey.equals(tagStr))
         {
            throw new BusObjSpecSessionException(CxContext.msgs.generateMsg(82, 6));
         }
      } 
      catch (RepositoryException e)
      {
         throw new BusObjSpecSessionException(CxContext.msgs.generateMsg(93, 6, e.getMessage()));
      }
   }

   // Returns a String array of serialized bo spec for the specNames entered
   // and for the bo specs nested in them
   public String[] getSerialisedBusObjSpec(String [] specNames) throws BusObjSpecSessionException
   {
      CxVector specVector = new CxVector ();
      String [] resultStr;

      for (int i = 0; i < specNames.length; i++)
      {
         getSerialisedSpecFor(specNames[i], specVector);
      }
      resultStr = new String[specVector.size()];
      specVector.toArray(resultStr);
      return resultStr;
   }

   // Returns a String array of serialized bo spec and AppEndsupportedBo List
   // for the specNames entered
   public String[] getSerialisedBusObjSpecAndAppEndSupportsList(String
                                                        [] specNames)
                                                 throws
	BusObjSpecSessionException
   {
       String [] rawStrArray = getSerialisedBusObjSpec(specNames);
       String [] resultStr = new String[1 + specNames.length +
                                             rawStrArray.length];
       int resultIndex = 0;
       resultStr[resultIndex++] = "" + specNames.length;
       int index = 0;
       while (resultIndex <= specNames.length)
       {
           resultStr[resultIndex++] = specNames[index++];
       }

       index = 0;
       while (resultIndex < resultStr.length)
       {
           resultStr[resultIndex++] = rawStrArray[index++];
       }

       return resultStr;
   }

   private void getSerialisedSpecFor (String boName, CxVector specVector) 
      throws BusObjSpecSessionException
   {
      BusObjSpecDirectory specDir = CxContext.getSpecDir();
      BusObjSpec spec;
      CxObjectAttr attr = null;
      int attrCount = 0;

      spec = specDir.find(boName);
      if (spec == null) 
      {
         throw new BusObjSpecSessionException(CxContext.msgs.generateMsg(1800, 6, boName));
      }

      StringMessage myItem = null;
      if (!isAlreadyAdded(boName, specVector))
      {
         myItem = new StringMessage();
         spec.processToStringMessage(myItem);
         specVector.addElement(myItem.toString());
      }
      
      attrCount = spec.getAttributeCount();
      for (int i = 0; i < attrCount; i++)
      {
         try
         {
            attr = spec.getAttribute(i);
         }
         catch (CxObjectNoSuchAttributeException e)
         {
            // Do nothing - should not happen
         }

         if (attr.isObjectType())
         {
            String typeName = attr.getTypeName();

            if (!isAlreadyAdded(typeName, specVector))
            {
               getSerialisedSpecFor(typeName, specVector);
            }
         }
      }
   }

   private boolean isAlreadyAdded(String boName, CxVector specVector)
   {
      // Compares only the BusinessObject name, the second token of each
      // serialised spec, not the entire spec.
      if (boName == null || specVector == null)
      {
         return false;
      }
      StringTokenizer aElem = null;
      String busObjName = null;

      for (Enumeration busObjs = specVector.elements(); busObjs.hasMoreElements(); )
      {
         String elem = (String)busObjs.nextElement();
         aElem = new StringTokenizer(elem,"\u0003");

         try
         {
            aElem.nextToken();
            busObjName = aElem.nextToken();
         }
         catch ( NoSuchElementException e)
         {
         }
         if (boName.equals(busObjName) )
           {
             return true;
           }

      }
      return false;
      }
}
