/*
 * Tests the framework rules on bare nodes made by node(): resizing with and without child scaling,
 * anchored scene coordinates, the action life cycle including removal, and an emitter's particle
 * cap and lifespan. A game is started before each test.
 */
package selnonor.whats.odd;

import static org.junit.Assert.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** The framework rules the scenes rest on: sizes, coordinates, actions and emitters. */
public class NodeRulesTest{
	@Before
	public void start() throws Exception{
		new GameDriver().start();
	}
	static c_Node2d node(float w,float h,float ax,float ay,float x,float y){
		c_Node2d n=new c_Node2d().m_Node2d_new();
		n.p_setSize(w,h,true,true);
		n.p_setAnchorPoint(ax,ay);
		n.p_setPosition(x,y);
		return n;
	}

	@Test
	public void resizeScalesOrLeavesChildren(){
		c_Node2d p=node(100,50,0,0,0,0), c=node(20,10,0,0,10,20), g=node(4,2,0,0,1,1);
		p.p_addChild(c);
		c.p_addChild(g);
		// Doubling the parent with both flags on scales sizes and positions down the tree: the
		// child, 20x10 at (10,20), becomes 40x20 at (20,40), and the grandchild's width 4 and x 1
		// become 8 and 2.
		p.p_setSize(200,100,true,true);
		assertEquals(40,c.p_width(),0);
		assertEquals(20,c.p_height(),0);
		assertEquals(20,c.p_x(),0);
		assertEquals(40,c.p_y(),0);
		assertEquals(8,g.p_width(),0);
		assertEquals(2,g.p_x(),0);
		// With both flags off the children keep their size and place.
		p.p_setSize(50,50,false,false);
		assertEquals(40,c.p_width(),0);
		assertEquals(20,c.p_x(),0);
	}

	@Test
	public void sceneCoordinatesHonourAnchorsThroughTwoLevels(){
		c_Node2d a=node(40,40,0.5f,0.5f,100,100), b=node(10,20,1,1,30,30), c=node(4,4,0,0,2,3);
		a.p_addChild(b);
		b.p_addChild(c);
		// Worked: a is 40 wide with anchor 0.5 at 100, so its corner is (80,80); b's anchor 1 puts
		// its corner at (30-10,30-20) inside a, scene (100,90); c's corner is then (102,93), and
		// its local (1,1) is (103,94).
		c_Point p=c.p_toScene(1,1);
		assertEquals(103,p.m_x,0.001f);
		assertEquals(94,p.m_y,0.001f);
		// c covers x from 102 up to but not including 106 and y from 93 up to 97, so the right and
		// bottom edges fall outside.
		assertTrue(c.p_containsPoint(102,93));
		assertTrue(c.p_containsPoint(105.9f,96.9f));
		assertFalse(c.p_containsPoint(101.9f,95));
		assertFalse(c.p_containsPoint(106,95));
		assertFalse(c.p_containsPoint(104,97));
		assertEquals(1,c.p_toLocal(p.m_x,p.m_y).m_x,0.001f);
	}

	@Test
	public void actionsActivateStepCheckAndLeaveWhenDone(){
		final List<String> log=new ArrayList<>();
		c_Action a=new c_Action(){
			int steps;
			public void p_onActivated(c_Node2d t){ log.add("activated"); }
			public void p_doStep(c_Node2d t,int dt){ steps++; log.add("step "+dt); }
			public boolean p_isDone(c_Node2d t,int dt){ log.add("done?"); return steps==2; }
		};
		c_Node2d n=node(10,10,0,0,0,0);
		// Adding the same action twice keeps one entry, yet onActivated runs for each add, as the
		// log shows.
		n.p_addAction(a);
		n.p_addAction(a);
		assertEquals(1,n.m_actionCount);
		// Each update steps the action and then asks isDone; after two steps it answers true, the
		// action is dropped, and the third update logs nothing.
		n.p_update(16);
		n.p_update(17);
		n.p_update(18);
		assertEquals(List.of("activated","activated","step 16","done?","step 17","done?"),log);
		assertEquals(0,n.m_actionCount);

		final int[] calls={0};
		c_IActionCallback cb=new c_IActionCallback(){
			public void p_onActionComplete(c_Action t,c_Node2d s){ calls[0]++; }
		};
		c_Node2d child=node(10,4,0,0,50,20);
		c_Node2d m=node(100,40,0,0,0,0);
		m.p_addChild(child);
		m.p_addAction(new c_ScaleAction().m_ScaleAction_new(2.0f,100,cb,23));
		for(int i=0;i<3;i++){
			m.p_update(30);
		}
		// After 90 of 100 ms the callback has not run, but the width has already moved.
		assertEquals(0,calls[0]);
		assertNotEquals(100,m.p_width(),0.5f);
		m.p_update(30);
		m.p_update(30);
		// By 150 ms the action is done: the callback ran once, the node is exactly 200x80, and the
		// child scaled with it, width 10 to 20 and x 50 to 100.
		assertEquals(1,calls[0]);
		assertEquals(200,m.p_width(),0);
		assertEquals(80,m.p_height(),0);
		assertEquals(20,child.p_width(),0.001f);
		assertEquals(100,child.p_x(),0.001f);
		assertEquals(0,m.m_actionCount);

		c_ScaleAction s=new c_ScaleAction().m_ScaleAction_new(0.5f,100,cb,0);
		m.p_addAction(s);
		m.p_update(50);
		float w=m.p_width();
		// Removing an action midway freezes the size where it was and never fires its callback.
		m.p_removeAction(s);
		m.p_update(100);
		assertEquals(w,m.p_width(),0);
		assertEquals(1,calls[0]);
	}

	static int alive(c_Emitter e){
		int n=0;
		// Counts live particles by walking the circular list from the head's successor back round
		// to the head.
		for(c_Node7 t=e.m_particles.m__head.m__succ;t!=e.m_particles.m__head;t=t.m__succ){
			n++;
		}
		return n;
	}

	@Test
	public void emitterEmitsItsMaximumThenParticlesDie(){
		c_Emitter e=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,true);
		e.p_setParticleSize(10,0);
		e.p_setEmissionRate(100,0);
		e.p_setParticleSpeed(50,0);
		e.p_setParticleLifespan(1,0);
		e.m_maxEmittedParticles=7;
		e.m_emitting=true;
		// At a rate of 100 a second, 50 ms emits 5; the cap of 7 is reached in the next updates
		// and emitting turns itself off.
		e.p_update(50);
		assertEquals(5,alive(e));
		assertTrue(e.m_emitting);
		e.p_update(50);
		e.p_update(50);
		assertEquals(7,e.m_emittedParticleCount);
		assertEquals(7,alive(e));
		assertFalse(e.m_emitting);
		// The 7 particles outlive 850 ms of updates but are all gone by 1050, while the emitted
		// count keeps its total.
		e.p_update(700);
		assertEquals(7,alive(e));
		e.p_update(200);
		assertEquals(0,alive(e));
		assertEquals(7,e.m_emittedParticleCount);
	}
}
