/*
 * Base for node actions: subclasses define activation, per-frame steps and a completion test, and
 * may name a follow-up action together with the node it goes to.
 */
package selnonor.whats.odd;

abstract class c_Action{
	boolean m_isDead=false;
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract boolean p_isDone(c_Node2d t_targetNode,int t_deltaT);
	public abstract void p_onActivated(c_Node2d t_targetNode);
	public abstract void p_doStep(c_Node2d t_targetNode,int t_deltaT);
}
