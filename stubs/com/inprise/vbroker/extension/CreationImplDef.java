// Stand-in for the outside ORB's implementation definition registered with the activation daemon.
package com.inprise.vbroker.extension;

public class CreationImplDef
{
    public String repository_id;
    public String object_name;
    public byte[] id;
    public String path_name;
    public int activation_policy;
    public String[] args;
    public String[] env;
}
