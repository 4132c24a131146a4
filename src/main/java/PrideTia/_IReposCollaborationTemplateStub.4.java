package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * _IReposCollaborationTemplateStub is a remote stub (or proxy) for remote
 * implementations of the collaboration template object.
 */
public class _IReposCollaborationTemplateStub extends ObjectImpl implements IReposCollaborationTemplate
{

/**
 * this method asks the collaboration template for an empty property with the given name.
 * The call is retried when the request must be remarshalled or no local servant is available.
 *
 * @param name the name of the property to create
 * @return the property object created for that name
 * @exception ICxServerError if the server reports an error
 */
public IReposProperty IcreateEmptyProperty(final String name) throws ICxServerError
{
// Any Throwable escaping the retry loop, including ICxServerError, is handed to rethrow$, so the
// caller sees whatever that helper produces.
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
// The operation name must match the IDL operation exactly; the server dispatches on this string,
// and true asks for a reply so the call waits for a result or an exception.
_output = _request("IcreateEmptyProperty",true);
_output.write_string(name);
// Only when _invoke returns normally is the reply stream read; a user exception comes back as
// ApplicationException instead.
_input = _invoke(_output);
return IReposPropertyHelper.read(_input);
}
catch(ApplicationException _err)
{
// The reply stream is fetched once before the id is checked, and fetched again below to unmarshal
// the ICxServerError body.
_err.getInputStream();
String _id = _err.getId();
// ICxServerError is the only user exception this operation declares; any other repository id means
// the client and server IDL disagree, so it is turned into the system exception UNKNOWN.
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
// A remarshal means the ORB wants the whole request built and sent again, for example after a
// forward; the loop starts over and writes the arguments once more.
continue;
}
finally
{
// The reply is released on every exit path, including return, exception and continue; _input is
// still null when _invoke failed before a reply arrived.
this._releaseReply(_input);
}
}
else
{
// Local path: when the servant lives in this process the call skips marshalling; _opsClass tells
// the ORB which operations interface the servant must implement.
ServantObject _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
// A null ServantObject means the servant can't be used locally right now, so the loop goes round
// and checks _is_local again, which may send the call remotely instead.
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IcreateEmptyProperty(name);
}
finally
{
// Every successful _servant_preinvoke must be paired with _servant_postinvoke, even when the
// servant throws, or the ORB keeps the local invocation open.
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method adds a property to the collaboration template.
 *
 * @param prop the property to add to the collaboration template object
 * @exception ICxServerError if the server reports an error
 */
public void IaddProperty(final IReposProperty prop) throws ICxServerError
{
// Unlike the methods that return a value, this one has no outer Throwable wrapper, so
// ICxServerError and runtime exceptions reach the caller unchanged.
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IaddProperty",true);
IReposPropertyHelper.write(_output,prop);
_input = _invoke(_output);
// A void operation has no reply body to read; a normal return from _invoke is enough to show it
// succeeded.
return;
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IaddProperty", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
_self.IaddProperty(prop);
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method deletes a property from the collaboration template.
 *
 * @param name the name of the property that is to be deleted
 * @exception ICxServerError if the server reports an error
 */
public void IdeleteProperty(final String name) throws ICxServerError
{
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IdeleteProperty",true);
_output.write_string(name);
_input = _invoke(_output);
return;
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
_self.IdeleteProperty(name);
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method returns the property of the collaboration template with the given name.
 *
 * @param name the name of the property to return
 * @return returns the desired property
 * @exception ICxServerError if the server reports an error
 */
public IReposProperty IgetProperty(final String name) throws ICxServerError
{
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IgetProperty",true);
_output.write_string(name);
_input = _invoke(_output);
return IReposPropertyHelper.read(_input);
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IgetProperty(name);
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method returns all properties of the collaboration template.
 *
 * @return returns the properties of the collaboration template object
 */
public IReposPropEnum IgetAllProperties()
{
// IgetAllProperties declares no user exception, so every ApplicationException below becomes
// UNKNOWN.
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IgetAllProperties",true);
_input = _invoke(_output);
return IReposPropEnumHelper.read(_input);
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
// Any user exception here is unexpected, because this operation raises none in its interface.
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IgetAllProperties();
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method asks the collaboration template for an empty scenario with the given name.
 *
 * @param name the name of the scenario to create
 * @return the scenario object created for that name
 * @exception ICxServerError if the server reports an error
 */
public IReposScenario IcreateEmptyScenario(final String name) throws ICxServerError
{
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IcreateEmptyScenario",true);
_output.write_string(name);
_input = _invoke(_output);
return IReposScenarioHelper.read(_input);
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IcreateEmptyScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IcreateEmptyScenario(name);
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method adds a scenario to the collaboration template.
 *
 * @param scenario the scenario object to add to the collaboration template
 * @exception ICxServerError if the server reports an error
 */
public void IaddScenario(final IReposScenario scenario) throws ICxServerError
{
// As with IaddProperty, exceptions here propagate directly instead of going through rethrow$.
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IaddScenario",true);
IReposScenarioHelper.write(_output,scenario);
_input = _invoke(_output);
return;
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IaddScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
_self.IaddScenario(scenario);
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method deletes a scenario from the collaboration template.
 *
 * @param name the name of the scenario that is to be deleted
 * @exception ICxServerError if the server reports an error
 */
public void IdeleteScenario(final String name) throws ICxServerError
{
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IdeleteScenario",true);
_output.write_string(name);
_input = _invoke(_output);
return;
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IdeleteScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
_self.IdeleteScenario(name);
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method returns the scenario of the collaboration template with the given name.
 *
 * @param name the name of the desired scenario to return
 * @return returns the desired scenario
 * @exception ICxServerError if the server reports an error
 */
public IReposScenario IgetScenario(final String name) throws ICxServerError
{
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IgetScenario",true);
_output.write_string(name);
_input = _invoke(_output);
return IReposScenarioHelper.read(_input);
}
catch(ApplicationException _err)
{
_err.getInputStream();
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IgetScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IgetScenario(name);
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}



}
