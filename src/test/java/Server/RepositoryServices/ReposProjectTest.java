package Server.RepositoryServices;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ReposProjectTest
{
	// An element added after one was removed gets an id no remaining element has.
	@Test
	public void elementAddedAfterARemovalGetsAnUnusedId() throws Exception
	{
		ReposProject project = new ReposProject("Proj1");
		project.getElementInstance("A", "Map");
		project.getElementInstance("B", "Map");
		project.removeElement(0);
		int added = project.getElementInstance("C", "Map").getElementId();
		assertNotEquals(project.getElement(0).getElementId(), added);
	}
}
