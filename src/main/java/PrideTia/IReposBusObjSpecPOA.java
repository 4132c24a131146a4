/*
 * Server-side base for IReposBusObjSpec: a subclass supplies the IReposBusObjSpecOperations
 * methods, and the ORB dispatches incoming requests to it. The instance _invoke looks up the
 * operation name in the static _methods table. The static _invoke then switches on the resulting
 * index to read arguments from the input stream in declared order, call the implementation, and
 * write either the result or a declared user exception into a reply taken from the
 * ResponseHandler. _this narrows this servant's object reference to the typed interface.
 */
package PrideTia;

public abstract class IReposBusObjSpecPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjSpecOperations
{
	public IReposBusObjSpec _this()
	{
		return IReposBusObjSpecHelper.narrow(super._this_object());
	}

	public IReposBusObjSpec _this(org.omg.CORBA.ORB orb)
	{
		return IReposBusObjSpecHelper.narrow(super._this_object(orb));
	}

	/**
	 * Reports the single repository id whatever the POA or object id, so every object served
	 * through this class claims exactly this interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return __ids;
	}

	private static String[] __ids = { "IDL:PrideTia/IReposBusObjSpec:1.0" };

	/**
	 * Maps each wire operation name to {interface group, operation index}; attributes appear under
	 * the _get_ and _set_ names CORBA uses for them. Every entry has group 0, and each second
	 * number must match a case label in the static _invoke, so adding an operation means adding
	 * both.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		_methods.put("_get_Iname",new int[]{0,0});
		_methods.put("_get_Iversion",new int[]{0,1});
		_methods.put("_set_Iversion",new int[]{0,2});
		_methods.put("_get_IappSpecificInfo",new int[]{0,3});
		_methods.put("_set_IappSpecificInfo",new int[]{0,4});
		_methods.put("IcompareVersionTo",new int[]{0,5});
		_methods.put("Isave",new int[]{0,6});
		_methods.put("IsaveNoDirUpdate",new int[]{0,7});
		_methods.put("IsaveInsert",new int[]{0,8});
		_methods.put("IcreateEmptyAttribute",new int[]{0,9});
		_methods.put("IaddAttribute",new int[]{0,10});
		_methods.put("IdeleteAttribute",new int[]{0,11});
		_methods.put("IgetAttribute",new int[]{0,12});
		_methods.put("IupdateOrdinalPosition",new int[]{0,13});
		_methods.put("IcreateEmptyProperty",new int[]{0,14});
		_methods.put("IaddProperty",new int[]{0,15});
		_methods.put("IdeleteProperty",new int[]{0,16});
		_methods.put("IgetProperty",new int[]{0,17});
		_methods.put("IcreateVerb",new int[]{0,18});
		_methods.put("IcreateEmptyVerb",new int[]{0,19});
		_methods.put("IaddVerb",new int[]{0,20});
		_methods.put("IdeleteVerb",new int[]{0,21});
		_methods.put("IgetVerb",new int[]{0,22});
		_methods.put("IgetAllSpecVerbs",new int[]{0,23});
		_methods.put("IgetAllProperties",new int[]{0,24});
		_methods.put("IgetAllAttributes",new int[]{0,25});
		_methods.put("IgetAllAttributesArray",new int[]{0,26});
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// The lookup is an exact string match, so an unknown or differently cased name yields
		// BAD_OPERATION before any argument is read.
		int[] method_index = (int[])_methods.get(method);
		if (method_index == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		// Group 0 is the only group in the table; for example "_set_Iversion" maps to {0,2} and
		// reaches case 2 of the static _invoke.
		switch (method_index[0])
		{
			case 0: // PrideTia/IReposBusObjSpec
				out = _invoke(this,method_index[1],in,rh);
				break;
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;
	}

	/**
	 * Being static and taking any IReposBusObjSpecOperations, it can dispatch to a delegate as
	 * well as to this servant. Each case reads its arguments, calls obj and only then creates the
	 * reply, so a declared exception can still switch to createExceptionReply. Exceptions not
	 * caught here propagate to the ORB.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(IReposBusObjSpecOperations obj, int opIndex, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		switch (opIndex)
		{
			case 0: // _get_Iname
				String r0 = obj.Iname();
				out = rh.createReply();
				out.write_string(r0);
				return out;
			case 1: // _get_Iversion
				String r1 = obj.Iversion();
				out = rh.createReply();
				out.write_string(r1);
				return out;
			// Attribute setters read the new value and return a reply with an empty body.
			case 2: // _set_Iversion
				String r2 = in.read_string();
				obj.Iversion(r2);
				return rh.createReply();
			case 3: // _get_IappSpecificInfo
				String r3 = obj.IappSpecificInfo();
				out = rh.createReply();
				// ApplicationSpecificInfo travels as a wide string in both directions, while Name
				// and Version use narrow strings, so a caller must marshal it the same way.
				out.write_wstring(r3);
				return out;
			case 4: // _set_IappSpecificInfo
				String r4 = in.read_wstring();
				obj.IappSpecificInfo(r4);
				return rh.createReply();
			case 5: // IcompareVersionTo
				String r5 = in.read_string();
				int r5r = obj.IcompareVersionTo(r5);
				out = rh.createReply();
				// The int result is sent as an IDL long, which is 32 bits like a Java int.
				out.write_long(r5r);
				return out;
			// An ICxServerError from the implementation becomes an exception reply holding the
			// error as marshalled by its helper; no normal reply has been started when it is
			// thrown.
			case 6: // Isave
				try
				{
					obj.Isave();
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 7: // IsaveNoDirUpdate
				try
				{
					obj.IsaveNoDirUpdate();
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			// IsaveInsert and IdeleteVerb declare ICwServerException instead of ICxServerError, so
			// their catch clause and helper differ from the neighbouring cases.
			case 8: // IsaveInsert
				try
				{
					// Although the read sits inside the try, a stream failure raises a system
					// exception, which this handler does not catch.
					boolean r8 = in.read_boolean();
					obj.IsaveInsert(r8);
					out = rh.createReply();
				}
				catch (ICwServerException ex)
				{
					out = rh.createExceptionReply();
					ICwServerExceptionHelper.write(out,ex);
				}
				return out;
			case 9: // IcreateEmptyAttribute
				try
				{
					// Arguments are read in parameter order, name then ordinal as a 32-bit long;
					// swapping the reads would misparse the request.
					String r9 = in.read_string();
					int r9_0 = in.read_long();
					IReposBusObjSpecAttr r9r = obj.IcreateEmptyAttribute(r9,r9_0);
					out = rh.createReply();
					IReposBusObjSpecAttrHelper.write(out,r9r);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 10: // IaddAttribute
				try
				{
					IReposBusObjSpecAttr r10;
					r10 = IReposBusObjSpecAttrHelper.read(in);
					obj.IaddAttribute(r10);
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 11: // IdeleteAttribute
				try
				{
					String r11 = in.read_string();
					obj.IdeleteAttribute(r11);
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 12: // IgetAttribute
				try
				{
					String r12 = in.read_string();
					IReposBusObjSpecAttr r12r = obj.IgetAttribute(r12);
					out = rh.createReply();
					IReposBusObjSpecAttrHelper.write(out,r12r);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 13: // IupdateOrdinalPosition
				try
				{
					String r13 = in.read_string();
					int r13_0 = in.read_long();
					obj.IupdateOrdinalPosition(r13,r13_0);
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 14: // IcreateEmptyProperty
				try
				{
					String r14 = in.read_string();
					IReposProperty r14r = obj.IcreateEmptyProperty(r14);
					out = rh.createReply();
					IReposPropertyHelper.write(out,r14r);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 15: // IaddProperty
				try
				{
					IReposProperty r15;
					r15 = IReposPropertyHelper.read(in);
					obj.IaddProperty(r15);
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 16: // IdeleteProperty
				try
				{
					String r16 = in.read_string();
					obj.IdeleteProperty(r16);
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 17: // IgetProperty
				try
				{
					String r17 = in.read_string();
					IReposProperty r17r = obj.IgetProperty(r17);
					out = rh.createReply();
					IReposPropertyHelper.write(out,r17r);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 18: // IcreateVerb
				try
				{
					String r18 = in.read_string();
					obj.IcreateVerb(r18);
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 19: // IcreateEmptyVerb
				try
				{
					String r19 = in.read_string();
					IReposBusObjSpecVerb r19r = obj.IcreateEmptyVerb(r19);
					out = rh.createReply();
					IReposBusObjSpecVerbHelper.write(out,r19r);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 20: // IaddVerb
				try
				{
					IReposBusObjSpecVerb r20;
					r20 = IReposBusObjSpecVerbHelper.read(in);
					obj.IaddVerb(r20);
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 21: // IdeleteVerb
				try
				{
					String r21 = in.read_string();
					obj.IdeleteVerb(r21);
					out = rh.createReply();
				}
				catch (ICwServerException ex)
				{
					out = rh.createExceptionReply();
					ICwServerExceptionHelper.write(out,ex);
				}
				return out;
			case 22: // IgetVerb
				try
				{
					String r22 = in.read_string();
					IReposBusObjSpecVerb r22r = obj.IgetVerb(r22);
					out = rh.createReply();
					IReposBusObjSpecVerbHelper.write(out,r22r);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			// The enumeration getters declare no exception, so there is no try, and any runtime
			// failure propagates to the ORB.
			case 23: // IgetAllSpecVerbs
				IReposVerbEnum r23 = obj.IgetAllSpecVerbs();
				out = rh.createReply();
				IReposVerbEnumHelper.write(out,r23);
				return out;
			case 24: // IgetAllProperties
				IReposPropEnum r24 = obj.IgetAllProperties();
				out = rh.createReply();
				IReposPropEnumHelper.write(out,r24);
				return out;
			case 25: // IgetAllAttributes
				try
				{
					IReposBusObjSpecAttrEnum r25 = obj.IgetAllAttributes();
					out = rh.createReply();
					IReposBusObjSpecAttrEnumHelper.write(out,r25);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			case 26: // IgetAllAttributesArray
				try
				{
					// The whole array is written in one call by the array helper, after the reply
					// has been created.
					IBusObjSpecAttrStruct[] r26 = obj.IgetAllAttributesArray();
					out = rh.createReply();
					IReposBusObjSpecAttrArrayHelper.write(out,r26);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out,ex);
				}
				return out;
			// Reached only if a caller passes an index outside the cases; the _methods table
			// yields only indices 0 to 26, and all of them are handled above.
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

}
