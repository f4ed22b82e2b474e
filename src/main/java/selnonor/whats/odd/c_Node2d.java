package selnonor.whats.odd;

/**
 * A node of the scene tree. Its position is where its anchor point sits in the parent, and its
 * own coordinates start at its top-left corner, so children are placed from there. Sizes are
 * absolute: resizing may scale the children and their positions with the node.
 */
class c_Node2d{
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	float m_x=.0f;
	float m_y=.0f;
	float m_width=.0f;
	float m_height=.0f;
	float m_anchorX=0.5f;
	float m_anchorY=0.5f;
	float m_angle=.0f;
	int m_zOrder=0;
	boolean m_visible=true;
	int[] m_color=new int[]{255,255,255};
	float m_alpha=1.0f;
	c_Point m_speed=new c_Point().m_Point_new();
	c_Action[] m_actions=new c_Action[0];
	int m_actionCount=0;
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final void p_addChild(c_Node2d t_child){
		// No check is made for an existing parent, so a node should be removed from its old parent
		// before it is added here.
		t_child.m_parent=this;
		m_children.p_Add2(t_child);
		// A child added before this node joins a scene gets the scene later through p_setScene's
		// walk.
		if(m_scene!=null){
			t_child.p_setScene(m_scene);
		}
		// Every change that affects drawing sets g_invalidated.
		bb_director.g_invalidated=true;
	}
	/**
	 * Adds the child on a draw layer: higher layers draw over lower ones.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_layer){
		t_child.m_zOrder=t_layer;
		p_addChild(t_child);
	}
	/**
	 * Matches by identity; a node that is not a child is ignored.
	 */
	public final void p_removeChild(c_Node2d t_child){
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			if(m_children.p_Get2(t_i)==t_child){
				m_children.p_RemoveAt(t_i);
				// Clearing m_parent lets p_update skip a child removed while it walks the
				// children.
				t_child.m_parent=null;
				bb_director.g_invalidated=true;
				return;
			}
		}
	}
	public final c_Node2d p_parent2(){
		return m_parent;
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public void p_x2(float t_value){
		m_x=t_value;
		bb_director.g_invalidated=true;
	}
	public void p_y2(float t_value){
		m_y=t_value;
		bb_director.g_invalidated=true;
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		bb_director.g_invalidated=true;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	/**
	 * Sets the size; scaleChildren resizes every child by the same ratio and moveChildren scales
	 * their positions, so the subtree grows or shrinks with the node.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_moveChildren){
		// A zero current size gives a ratio of 1, so there is no division by zero. E.g. 100 to 150
		// wide scales the children by 1.5.
		float t_sx=m_width>.0f ? t_width/m_width : 1.0f;
		float t_sy=m_height>.0f ? t_height/m_height : 1.0f;
		m_width=t_width;
		m_height=t_height;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_Node2d t_child=m_children.p_Get2(t_i);
			if(t_scaleChildren){
				t_child.p_setSize(t_child.m_width*t_sx,t_child.m_height*t_sy,true,true);
			}
			if(t_moveChildren){
				// Positions scale about this node's top-left corner, its local origin.
				t_child.p_setPosition(t_child.m_x*t_sx,t_child.m_y*t_sy);
			}
		}
		bb_director.g_invalidated=true;
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_moveChildren){
		p_setSize(m_width*t_factor,m_height*t_factor,t_scaleChildren,t_moveChildren);
	}
	public void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
		bb_director.g_invalidated=true;
	}
	public final float p_left(){
		// With anchor 0.5 and width 100 at x 300, left is 250.
		return m_x-m_anchorX*m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*0.5f;
	}
	/**
	 * Converts a point from this node's coordinates to the scene's.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		c_Node2d t_node=this;
		while(t_node!=null){
			// Each ancestor adds its own top-left corner; the scene, anchored at 0,0, adds its
			// position.
			t_x+=t_node.p_left();
			t_y+=t_node.p_top();
			t_node=t_node.m_parent;
		}
		return new c_Point().m_Point_new2(t_x,t_y);
	}
	public final c_Point p_toLocal(float t_x,float t_y){
		c_Point t_origin=p_toScene(.0f,.0f);
		return new c_Point().m_Point_new2(t_x-t_origin.m_x,t_y-t_origin.m_y);
	}
	/**
	 * Tests a point given in scene coordinates against this node's rectangle.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		c_Point t_p=p_toLocal(t_x,t_y);
		// Right and bottom edges are excluded.
		return t_p.m_x>=.0f && t_p.m_y>=.0f && t_p.m_x<m_width && t_p.m_y<m_height;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
		bb_director.g_invalidated=true;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		// A new array each time, so the array passed to p_setColor2 is not kept and may be shared.
		m_color=new int[]{t_r,t_g,t_b};
		bb_director.g_invalidated=true;
	}
	public final void p_setColor2(int[] t_color){
		p_setColor(t_color[0],t_color[1],t_color[2]);
	}
	/**
	 * Sets the alpha of this node, and of the whole subtree when recursive.
	 */
	public final void p_setAlpha(float t_alpha,boolean t_recursive){
		m_alpha=t_alpha;
		if(t_recursive){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public final void p_setAngle(float t_angle){
		m_angle=t_angle;
		bb_director.g_invalidated=true;
	}
	public final void p_setZOrder(int t_zOrder){
		m_zOrder=t_zOrder;
		bb_director.g_invalidated=true;
	}
	/**
	 * Starts an action on this node; an action already running here is restarted, not doubled.
	 */
	public final void p_addAction(c_Action t_action){
		// Clears the dead flag first, so an action removed earlier can be added again.
		t_action.m_isDead=false;
		boolean t_present=false;
		for(int t_i=0;t_i<m_actionCount;t_i=t_i+1){
			if(m_actions[t_i]==t_action){
				t_present=true;
			}
		}
		if(!t_present){
			if(m_actionCount==bb_std_lang.length(m_actions)){
				// Capacity grows 0, 4, 12, 28.
				m_actions=(c_Action[])bb_std_lang.resize(m_actions,m_actionCount*2+4,c_Action.class);
			}
			m_actions[m_actionCount]=t_action;
			m_actionCount+=1;
		}
		// Runs even when the action is already present, which restarts it.
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_Action t_action){
		// Marked dead even when not found here, so p_update's copy skips it.
		t_action.m_isDead=true;
		for(int t_i=0;t_i<m_actionCount;t_i=t_i+1){
			if(m_actions[t_i]==t_action){
				for(int t_j=t_i+1;t_j<m_actionCount;t_j=t_j+1){
					// Shifts down to keep the actions in the order they were started.
					m_actions[t_j-1]=m_actions[t_j];
				}
				m_actionCount-=1;
				m_actions[m_actionCount]=null;
				return;
			}
		}
	}
	public final void p_removeAllActions(){
		while(m_actionCount>0){
			// Removes from the end so nothing has to shift.
			p_removeAction(m_actions[m_actionCount-1]);
		}
	}
	/**
	 * Runs one step of every action of this subtree: doStep, then isDone, which drops the action
	 * when it is finished. Callbacks may add or remove actions and nodes meanwhile.
	 */
	public void p_update(int t_deltaT){
		// Works on a copy so callbacks can add or remove actions; added ones first run on the next
		// update.
		c_Action[] t_actions=(c_Action[])bb_std_lang.sliceArray(m_actions,0,m_actionCount);
		for(int t_i=0;t_i<bb_std_lang.length(t_actions);t_i=t_i+1){
			c_Action t_action=t_actions[t_i];
			if(t_action.m_isDead){
				continue;
			}
			t_action.p_doStep(this,t_deltaT);
			// An action removed during its own doStep is not asked whether it is done.
			if(!t_action.m_isDead && t_action.p_isDone(this,t_deltaT)){
				p_removeAction(t_action);
			}
			bb_director.g_invalidated=true;
		}
		c_Node2d[] t_children=p_childArray();
		for(int t_i=0;t_i<bb_std_lang.length(t_children);t_i=t_i+1){
			// Skips a child detached by an earlier update in this pass.
			if(t_children[t_i].m_parent==this){
				t_children[t_i].p_update(t_deltaT);
			}
		}
	}
	/**
	 * The children in draw order: by layer, then in the order they were added.
	 */
	public final c_Node2d[] p_childArray(){
		c_Node2d[] t_arr=new c_Node2d[m_children.p_Size()];
		for(int t_i=0;t_i<bb_std_lang.length(t_arr);t_i=t_i+1){
			c_Node2d t_child=m_children.p_Get2(t_i);
			int t_j=t_i;
			// Moves only past strictly higher layers, so equal layers keep the order they were
			// added in.
			while(t_j>0 && t_arr[t_j-1].m_zOrder>t_child.m_zOrder){
				t_arr[t_j]=t_arr[t_j-1];
				t_j-=1;
			}
			t_arr[t_j]=t_child;
		}
		return t_arr;
	}
	public void p_draw(){
		// A hidden node skips drawing its whole subtree, but p_update still runs its actions.
		if(!m_visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(p_left(),p_top());
		// Rotates about the centre: move to the centre, rotate, move back.
		if(m_angle!=.0f){
			bb_graphics.g_Translate(m_width*0.5f,m_height*0.5f);
			bb_graphics.g_Rotate(m_angle);
			bb_graphics.g_Translate(-m_width*0.5f,-m_height*0.5f);
		}
		// Colour and alpha replace the parent's values instead of combining with them; a subtree
		// fades through p_setAlpha with recursion.
		bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
		bb_graphics.g_SetAlpha(m_alpha);
		// The node draws before its children, so the children appear on top.
		p_onDraw();
		c_Node2d[] t_children=p_childArray();
		for(int t_i=0;t_i<bb_std_lang.length(t_children);t_i=t_i+1){
			t_children[t_i].p_draw();
		}
		// Popped after the children so their transforms nest inside this node's.
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Draws the node itself in its own coordinates; plain nodes draw nothing.
	 */
	public void p_onDraw(){
	}
}
