/*
 * Shows a scrollable strip of tiles that are laid end to end on an inner scroll layer, along one
 * axis. Adding a tile recomputes the limits that every scroll position is clamped to. Input starts
 * tracking on a touch inside the bounds and drags the layer once movement passes a threshold. On
 * release it either flings the layer with a reusable friction action or reports a tap on a tile
 * through the callback. Arrow visibility follows the scroll position, and moving or resizing
 * recomputes the scene clip rectangle that draw applies.
 */
package selnonor.whats.odd;

//View & Controller
class c_Carousel extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	boolean m_isVertical;
	int m_id;
	c_ICarouselCallback m_callback;
	/**
	 * Padding around the clip rectangle, used as left, right, top, bottom in that index order.
	 */
	float[] m_scissorPadding=new float[]{0.0f,0.0f,0.0f,0.0f};
	int m_scissorX;
	int m_scissorY;
	int m_scissorWidth;
	int m_scissorHeight;
	/**
	 * Maps the local corners (0,0) and (width,height) to scene space and widens them by the
	 * padding. Example: origin at scene (100,50), size 200x80, padding 10 each gives x=90, y=40,
	 * width=310-90=220, height=140-40=100.
	 */
	public final void p_updateScissorValues(){
		c_Point t_point=p_toScene(0.0f,0.0f);
		m_scissorX=(int)(t_point.m_x-m_scissorPadding[0]);
		m_scissorY=(int)(t_point.m_y-m_scissorPadding[2]);
		t_point=p_toScene(p_width(),p_height());
		m_scissorWidth=(int)(t_point.m_x+m_scissorPadding[1]-m_scissorX);
		m_scissorHeight=(int)(t_point.m_y+m_scissorPadding[3]-m_scissorY);
	}
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_moveChildren){
		super.p_setSize(t_width,t_height,t_scaleChildren,t_moveChildren);
		p_updateScissorValues();
	}
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_isVertical){
		super.m_Node2d_new();
		this.m_isVertical=t_isVertical;
		this.m_id=t_id;
		this.m_callback=t_callback;
		// Sizing runs before the scroll layer exists, and the clip values depend only on this
		// node, so this order works.
		p_setSize(t_width,t_height,true,true);
		m_scrollLayer=new c_Node2d().m_Node2d_new();
		// The layer's size is irrelevant; its x or y position carries the scroll offset.
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		m_scrollLayer.p_setPosition(0.0f,0.0f);
		p_addChild(m_scrollLayer);
		// Created once with zero acceleration and this carousel as callback, so p_onActionComplete
		// runs when a fling ends; each fling re-initialises and re-adds this same action.
		m_friction=new c_AccelerateAction().m_AccelerateAction_new(0.0f,0.0f,this);
		// 5% of the screen diagonal per second, e.g. 1280x720 gives about 1468.6*0.05 = 73.4 px/s.
		m_speedThreshold=(float)Math.sqrt(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth())*0.05f;
		return this;
	}
	/**
	 * Only base initialisation; the scroll layer, friction action and threshold keep their
	 * defaults.
	 */
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	float m_speedThreshold;
	c_Node2d m_scrollLayer;
	c_AccelerateAction m_friction;
	boolean m_useScissor;
	c_ArrayList4 m_tiles=new c_ArrayList4().m_ArrayList_new();
	public final void p_setAnchorPoint(float t_x,float t_y){
		super.p_setAnchorPoint(t_x,t_y);
		p_updateScissorValues();
	}
	public final void p_setPosition(float t_x,float t_y){
		super.p_setPosition(t_x,t_y);
		p_updateScissorValues();
	}
	/**
	 * Extra distance the layer may travel past either end.
	 */
	float m_scrollLimitExtension;
	float m_forwardScrollLimit;
	float m_backScrollLimit;
	/**
	 * Assumes every tile has size t_tileSize. Example: viewport 300, five tiles of 100, extension
	 * 0 gives back -200 and forward 0; with two tiles back would be 100, so it is raised to
	 * forward and scrolling is blocked.
	 */
	public final void p_updateScrollLimits(float t_tileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-t_tileSize*m_tiles.p_Size()-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-t_tileSize*m_tiles.p_Size()-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	/**
	 * Each tile is placed at index times its own size, so tiles only sit flush when they share one
	 * size.
	 */
	public final void p_addTile(c_Node2d t_view){
		t_view.p_setAnchorPoint(0.0f,0.0f);
		if(m_isVertical){
			t_view.p_setPosition(0.0f,t_view.p_height()*m_tiles.p_Size());
		}else{
			t_view.p_setPosition(t_view.p_width()*m_tiles.p_Size(),0.0f);
		}
		m_tiles.p_Add2(t_view);
		m_scrollLayer.p_addChild(t_view);
		if(m_isVertical){
			p_updateScrollLimits(t_view.p_height());
		}else{
			p_updateScrollLimits(t_view.p_width());
		}
	}
	c_Node2d m_backArrow;
	c_Node2d m_forwardArrow;
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows while earlier content is hidden (position below the forward limit); the
	 * forward arrow shows while later content remains (position above the back limit).
	 */
	public final void p_setArrowVisibility(float t_position){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_position<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_position>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_position){
		float t_clampedPos=bb_math.g_Clamp2(t_position,m_backScrollLimit,m_forwardScrollLimit);
		// Stops any running fling so the explicit position is not overwritten next frame.
		m_scrollLayer.p_removeAllActions();
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_clampedPos);
		}else{
			m_scrollLayer.p_setPosition(t_clampedPos,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_clampedPos);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		if(m_callback!=null){
			m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
		}
	}
	boolean m_enabled=true;
	boolean m_hadTouch;
	float m_downX;
	float m_downY;
	int m_downMs;
	float m_lastDownX;
	float m_lastDownY;
	float m_prevDownX;
	float m_prevDownY;
	int m_lastDownMs;
	int m_prevDownMs;
	boolean m_moveDetected;
	float m_scrollLayerPos;
	/**
	 * Returns true when the event is consumed: a new touch inside, an ongoing drag, or a tap that
	 * hit a tile.
	 */
	public final boolean p_receiveInput(){
		if(p_visible() && m_enabled){
			float t_touchX=bb_input.g_TouchX(0);
			float t_touchY=bb_input.g_TouchY(0);
			if(bb_input.g_TouchHit(0)!=0){
				if(p_containsPoint(t_touchX,t_touchY)){
					m_hadTouch=true;
					m_downX=t_touchX;
					m_downY=t_touchY;
					m_downMs=bb_app.g_Millisecs();
					m_lastDownX=m_downX;
					m_lastDownY=m_downY;
					m_prevDownX=m_lastDownX;
					m_prevDownY=m_lastDownY;
					m_lastDownMs=m_downMs;
					// The start point seeds both speed samples, so a release right after the first
					// move still has a valid previous sample.
					m_prevDownMs=m_lastDownMs;
					m_moveDetected=false;
					// Grabbing the strip halts a running fling, and the base position for the drag
					// is taken after it stops.
					m_scrollLayer.p_removeAllActions();
					if(m_isVertical){
						m_scrollLayerPos=m_scrollLayer.p_y();
					}else{
						m_scrollLayerPos=m_scrollLayer.p_x();
					}
					return true;
				}else{
					return false;
				}
			}else if(m_hadTouch){
				if(bb_input.g_TouchDown(0)!=0){
					float t_xDelta=t_touchX-m_downX;
					float t_yDelta=t_touchY-m_downY;
					if(!m_moveDetected){
						// Only motion along the carousel's own axis counts, and once set the flag
						// holds for the rest of the gesture.
						if(!m_isVertical && bb_math.g_Abs2(t_xDelta)>bb_director.g_scrollThreshold){
							m_moveDetected=true;
						}else if(m_isVertical && bb_math.g_Abs2(t_yDelta)>bb_director.g_scrollThreshold){
							m_moveDetected=true;
						}
					}
					if(m_moveDetected){
						if(m_isVertical){
							// Position is the base plus the total offset from the touch start, so
							// the layer tracks the finger exactly, within the limits.
							p_setScrollPosition(m_scrollLayerPos+t_yDelta);
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_touchY;
							m_lastDownMs=bb_app.g_Millisecs();
						}else{
							p_setScrollPosition(m_scrollLayerPos+t_xDelta);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_touchX;
							m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					// While no move is detected the held touch is not consumed, leaving it to
					// other receivers.
					return m_moveDetected;
				}else if(m_moveDetected){
					// released after dragging: fling with deceleration if the last movement was fast enough
					float t_downTime=(bb_app.g_Millisecs()-m_downMs)/1000.0f;
					float t_prevDownTime=(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
					if(m_isVertical){
						// Release speed is measured only over the last move sample, so a drag that
						// stopped before release does not fling.
						float t_speed=bb_math.g_Abs2(t_touchY-m_prevDownY)/t_prevDownTime;
						if(t_speed>m_speedThreshold){
							m_scrollLayer.m_speed.m_x=0.0f;
							// The fling starts at the average speed over the whole gesture; e.g.
							// 600 px in 0.5 s gives 1200 px/s. The friction of -1200/1.5 = -800
							// px/s² then stops it after m_slowdownTime seconds.
							m_scrollLayer.m_speed.m_y=(t_touchY-m_downY)/t_downTime;
							m_friction.p_init5(0.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
							float t_lowerSpeedLimitY=2.0E6f;
							float t_upperSpeedLimitY=2.0E6f;
							// The speed bounds pin the moving axis at zero on the side opposite
							// its direction, so friction halts the layer instead of reversing it,
							// while the other axis is left at ±2.0E6.
							if(m_scrollLayer.m_speed.m_y<=0.0f){
								t_lowerSpeedLimitY=-2.0E6f;
							}else{
								t_lowerSpeedLimitY=0.0f;
							}
							if(m_scrollLayer.m_speed.m_y>0.0f){
								t_upperSpeedLimitY=2.0E6f;
							}else{
								t_upperSpeedLimitY=0.0f;
							}
							m_friction.p_setSpeedBounds(-2.0E6f,t_lowerSpeedLimitY,2.0E6f,t_upperSpeedLimitY);
							// Keeps the fling within the same scroll limits that dragging uses.
							m_friction.p_setPositionBounds(-2.0E6f,m_backScrollLimit,2.0E6f,m_forwardScrollLimit);
							m_scrollLayer.p_addAction(m_friction);
						}
					}else{
						float t_speed=bb_math.g_Abs2(t_touchX-m_prevDownX)/t_prevDownTime;
						if(t_speed>m_speedThreshold){
							m_scrollLayer.m_speed.m_x=(t_touchX-m_downX)/t_downTime;
							m_scrollLayer.m_speed.m_y=0.0f;
							m_friction.p_init5(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
							float t_lowerSpeedLimitX=2.0E6f;
							float t_upperSpeedLimitX=2.0E6f;
							if(m_scrollLayer.m_speed.m_x<=0.0f){
								t_lowerSpeedLimitX=-2.0E6f;
							}else{
								t_lowerSpeedLimitX=0.0f;
							}
							if(m_scrollLayer.m_speed.m_x>0.0f){
								t_upperSpeedLimitX=2.0E6f;
							}else{
								t_upperSpeedLimitX=0.0f;
							}
							m_friction.p_setSpeedBounds(t_lowerSpeedLimitX,-2.0E6f,t_upperSpeedLimitX,2.0E6f);
							m_friction.p_setPositionBounds(m_backScrollLimit,-2.0E6f,m_forwardScrollLimit,2.0E6f);
							m_scrollLayer.p_addAction(m_friction);
						}
					}
				}else{
					// A tap only counts if the touch began inside the carousel; the first tile
					// containing the release point receives it.
					if(p_containsPoint(m_downX,m_downY)){
						for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
							c_Node2d t_tile=m_tiles.p_Get2(t_i);
							if(t_tile.p_containsPoint(t_touchX,t_touchY)){
								p_returnTileTap(t_tile,t_touchX,t_touchY);
								m_hadTouch=false;
								return true;
							}
						}
					}
				}
				// Every release path that does not return above ends tracking here and reports the
				// touch as not consumed.
				m_hadTouch=false;
			}
		}
		return false;
	}
	public final void p_x2(float t_value){
		super.p_x2(t_value);
		p_updateScissorValues();
	}
	public final void p_y2(float t_value){
		super.p_y2(t_value);
		p_updateScissorValues();
	}
	/**
	 * Arrows are not updated during a fling, so they are refreshed from the final position when
	 * the friction action finishes.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		float t_scrollPos=p_getScrollPosition();
		p_setArrowVisibility(t_scrollPos);
	}
	/**
	 * Seconds a fling takes to decelerate to zero.
	 */
	float m_slowdownTime=1.5f;
	public final void p_draw(){
		if(m_useScissor){
			bb_graphics.g_SetScissor(m_scissorX,m_scissorY,m_scissorWidth,m_scissorHeight);
		}
		super.p_draw();
		if(m_useScissor){
			// Restores a full-screen clip so drawing after the carousel is not cut off.
			bb_graphics.g_SetScissor(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		}
	}
}
