package PrineVel;

/**
 * this class is a utility
 **/

class QueueLLNode {

	/**
	 * reference to next object in queue
	 **/
	public QueueLLNode next = null;
	/**
	 * reference to previous object in queue
	 **/
	public QueueLLNode prev = null;
	/**
	 * object contained in this element of the queue
	 **/
	public Object data = null;

	/**
	 * constructs the node when the queue is created
	 **/
	public QueueLLNode() {
	} 
}
