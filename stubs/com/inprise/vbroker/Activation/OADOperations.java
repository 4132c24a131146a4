// Stand-in for the outside object activation daemon's operations.
package com.inprise.vbroker.Activation;

import com.inprise.vbroker.extension.CreationImplDef;

public interface OADOperations
{
    CreationImplDef create_CreationImplDef();

    void reg_implementation(CreationImplDef impl) throws DuplicateEntry, InvalidPath;

    void unreg_implementation(String repId, String objectName) throws NotRegistered;
}
